package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.gartatia.dynamic_form.components.simple_file_field.ImageField;

public abstract class FormFragmentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final ImageField photoField;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final ConstraintLayout formContainer;
    public final TextInputLayout countryLayout;
    public final MaterialAutoCompleteTextView countryDropdown;
    public final ShimmerFrameLayout loadingShimmer;
    public final MaterialButton submitButton;
    public final TextInputEditText notesInput;
    public final TextInputLayout notesLayout;


    public FormFragmentBinding(Object _bindingComponent, View _root, TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditText emailInput, TextInputLayout emailLayout, ImageField photoField, TextInputEditText phoneInput, TextInputLayout phoneLayout, ConstraintLayout formContainer, TextInputLayout countryLayout, MaterialAutoCompleteTextView countryDropdown, ShimmerFrameLayout loadingShimmer, MaterialButton submitButton, TextInputEditText notesInput, TextInputLayout notesLayout) {
        super(_bindingComponent, _root, 0);
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.photoField = photoField;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.formContainer = formContainer;
        this.countryLayout = countryLayout;
        this.countryDropdown = countryDropdown;
        this.loadingShimmer = loadingShimmer;
        this.submitButton = submitButton;
        this.notesInput = notesInput;
        this.notesLayout = notesLayout;
    }
}
