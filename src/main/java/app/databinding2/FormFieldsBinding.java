/*
 * Holds typed references to a form's views and adds no behaviour. These are five TextInputEditText
 * inputs, four TextInputLayout wrappers, a RadioGroup, an ImageField and a MaterialButton.
 * FormWithFileBinding finds the views and passes them in. The zero given to super means no
 * observable fields are tracked.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.gartatia.dynamic_form.components.simple_file_field.ImageField;

public abstract class FormFieldsBinding extends ViewDataBinding {
    public static final int noFlags = 0;
    public final TextInputLayout meetingDateLayout;
    public final RadioGroup meetingTypeGroup;
    public final TextInputLayout participantsLayout;
    /**
     * Only the four TextInputLayout fields get clearErrorOnEdit in FormWithFileBinding; photoField is an
     * ImageField.
     */
    public final ImageField photoField;
    public final TextInputLayout venueLayout;
    public final TextInputLayout villagesLayout;
    public final TextInputEditText participantsInput;
    /**
     * The only input here without a matching TextInputLayout field.
     */
    public final TextInputEditText meetingTimeInput;
    public final TextInputEditText meetingDateInput;
    public final TextInputEditText venueInput;
    public final MaterialButton submitButton;
    public final TextInputEditText villagesInput;
    /**
     * Parameter names do not match the fields. phNum and phLayout are stored as venueInput and
     * venueLayout, address and textField2 become villagesInput and villagesLayout, and the last
     * argument becomes meetingTimeInput.
     */
    public FormFieldsBinding(Object bindingComponent, View root, TextInputEditText meetingDateInput, TextInputLayout meetingDateLayout, ImageField imageField, RadioGroup meetingTypeGroup, TextInputEditText participantsInput, TextInputLayout participantsLayout, MaterialButton submitButton, TextInputEditText phNum, TextInputLayout phLayout, TextInputEditText address, TextInputLayout textField2, TextInputEditText meetingTimeInput) {
        super(bindingComponent,root,0);
        this.meetingDateInput = meetingDateInput;
        this.meetingDateLayout = meetingDateLayout;
        this.photoField = imageField;
        this.meetingTypeGroup = meetingTypeGroup;
        this.participantsInput = participantsInput;
        this.participantsLayout = participantsLayout;
        this.meetingTimeInput = meetingTimeInput;
        this.submitButton = submitButton;
        this.venueInput = phNum;
        this.venueLayout = phLayout;
        this.villagesInput = address;
        this.villagesLayout = textField2;
    }
}
