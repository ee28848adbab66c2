package app.databinding2;

import android.view.View;

import androidx.databinding.e_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ButtonProgressBinding extends e_2 {
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final CircularProgressIndicator progressIndicator;
    public static final int noFlags = 0;
    /**
     * The second button argument, named button, becomes negativeButton; the positive one comes
     * first.
     */
    public ButtonProgressBinding(Object bindingComponent, View root, MaterialButton positiveButton, MaterialButton button, CircularProgressIndicator circularProgressIndicator) {
        super(bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = button;
        this.progressIndicator = circularProgressIndicator;
    }

}
