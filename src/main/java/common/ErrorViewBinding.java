package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of error_view_v2: an error icon, a title, a message and an action button (hidden until a screen sets it up).
 */
public abstract class ErrorViewBinding extends ViewDataBinding {
    public final ShapeableImageView errorIcon;
    public final MaterialTextView title;
    public final MaterialTextView messageText;
    public final MaterialButton actionButton;

    protected ErrorViewBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView errorIcon, MaterialTextView title, MaterialTextView messageText, MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.errorIcon = errorIcon;
        this.title = title;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }
}
