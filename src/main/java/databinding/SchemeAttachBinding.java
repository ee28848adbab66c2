/*
 * Abstract binding of scheme_attach_instruction_frgament that exposes the layout's button. A
 * concrete subclass supplies the button, and inflate is the entry point screens use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tech.jalviro.jjm.nhm.R;

/**
 * Binding of scheme_attach_instruction_frgament: the attach-scheme instructions and the button that opens the camera.
 */
public abstract class SchemeAttachBinding extends ViewDataBinding {
    public final MaterialButton button;

    protected SchemeAttachBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    public static SchemeAttachBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves the binding for this layout through the registered mappers and
        // returns it as this type. attachToRoot decides whether the new view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.scheme_attach_instruction_frgament, root, attachToRoot);
    }
}
