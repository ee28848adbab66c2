package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.e_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.gartatia.dynamic_form.components.simple_file_field.ImageField;

public abstract class FormFieldsBinding extends e_2 {
    public static final int noFlags = 0;
    public final TextInputLayout nameLayout;
    public final RadioGroup radioGroup;
    public final TextInputLayout emailLayout;
    /**
     * Only the four TextInputLayout fields get k2_2.L in FormWithFileBinding; fileField is an
     * ImageField.
     */
    public final ImageField fileField;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final MaterialButton submitButton;
    public final TextInputEditText addressInput;
    /**
     * Inputs and their layouts arrive in pairs, input first; phNum and phLayout fill the phone
     * fields, and address and textField2 the address fields.
     */
    public FormFieldsBinding(Object bindingComponent, View root, TextInputEditText nameInput, TextInputLayout nameLayout, ImageField imageField, RadioGroup radioGroup, TextInputEditText emailInput, TextInputLayout emailLayout, MaterialButton submitButton, TextInputEditText phNum, TextInputLayout phLayout, TextInputEditText address, TextInputLayout textField2) {
        super(bindingComponent,root,0);
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.fileField = imageField;
        this.radioGroup = radioGroup;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.submitButton = submitButton;
        this.phoneInput = phNum;
        this.phoneLayout = phLayout;
        this.addressInput = address;
        this.addressLayout = textField2;
    }
}
