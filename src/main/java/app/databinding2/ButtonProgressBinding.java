/*
 * Base binding that stores a positive and a negative MaterialButton and a progress indicator, and
 * tracks no observable fields. Its inflate goes through DataBindingUtil with
 * R.layout.logout_dialog.
 */
package app.databinding2;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ButtonProgressBinding extends ViewDataBinding {
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final CircularProgressIndicator progressbar;
    public static final int noFlags = 0;
    /**
     * Arguments arrive in the order positive button, negative button, progress indicator.
     */
    public ButtonProgressBinding(Object bindingComponent, View root, MaterialButton positiveButton, MaterialButton button, CircularProgressIndicator circularProgressIndicator) {
        super(bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = button;
        this.progressbar = circularProgressIndicator;
    }

    /**
     * DataBindingUtil asks the module's binding mapper for the binding of logout_dialog, so the
     * returned object is whatever that mapper builds. attachToRoot has the usual LayoutInflater
     * meaning.
     */
    public static ButtonProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.logout_dialog, root, attachToRoot);
    }
}
