/*
 * Holds final references to the views of a form layout. Most inputs are TextInputEditText fields
 * paired with their TextInputLayout wrappers, alongside an image field, a dropdown, a shimmer
 * progress view and a submit button. The static inflate is the entry point: DataBindingUtil
 * inflates R.layout.fragment_add_soak_pit_data and returns the binding created for it, typed as
 * this class.
 */
package app.databinding2;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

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
    /**
     * Each input field is declared next to its TextInputLayout; FormFragmentBindingImpl attaches
     * clearErrorOnEdit to the layouts, not to the inputs.
     */
    public final TextInputEditText beneficiaryNameInput;
    public final TextInputLayout beneficiaryNameLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final ImageField photoField;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final ConstraintLayout formContainer;
    public final TextInputLayout schemeLayout;
    public final MaterialAutoCompleteTextView schemeInput;
    public final ShimmerFrameLayout progressBar;
    public final MaterialButton submitButton;
    public final TextInputEditText notesInput;
    public final TextInputLayout notesLayout;


    public FormFragmentBinding(Object _bindingComponent, View _root, TextInputEditText beneficiaryNameInput, TextInputLayout beneficiaryNameLayout, TextInputEditText emailInput, TextInputLayout emailLayout, ImageField photoField, TextInputEditText phoneInput, TextInputLayout phoneLayout, ConstraintLayout formContainer, TextInputLayout schemeLayout, MaterialAutoCompleteTextView schemeInput, ShimmerFrameLayout progressBar, MaterialButton submitButton, TextInputEditText notesInput, TextInputLayout notesLayout) {
        // Passes zero observable-field slots, because nothing in the form is observed.
        super(_bindingComponent, _root, 0);
        this.beneficiaryNameInput = beneficiaryNameInput;
        this.beneficiaryNameLayout = beneficiaryNameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.photoField = photoField;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.formContainer = formContainer;
        this.schemeLayout = schemeLayout;
        this.schemeInput = schemeInput;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.notesInput = notesInput;
        this.notesLayout = notesLayout;
    }

    /**
     * Pass attachToRoot as false when a fragment or adapter will add the view itself; root is then
     * used only to build layout parameters.
     */
    public static FormFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_soak_pit_data, root, attachToRoot);
    }
}
