/*
 * Gives a transaction detail screen's views typed, final public fields: an avatar image, title,
 * subtitle, status, date, amount, fee and reference texts, two buttons and a container. The
 * concrete subclass finds the views in the layout and passes them positionally. The constructor's
 * parameter order differs from the field order, so callers must follow the parameter list exactly.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionDetailBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final ShapeableImageView avatarImage;
    public final MaterialTextView amountText;
    public final MaterialTextView dateText;
    public final MaterialTextView statusText;
    public final MaterialTextView referenceText;
    public final MaterialTextView feeText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialTextView subtitleText;
    public final LinearLayoutCompat container;
    public final MaterialTextView titleText;

    /**
     * Takes views by position: title, container, primary and secondary buttons, subtitle, avatar,
     * then the five texts; naming a variable after a field does not route it there.
     */
    public TransactionDetailBaseBinding(Object bindingComponent,
            View root,
            MaterialTextView title,
            LinearLayoutCompat container,
            MaterialButton primary,
            MaterialButton secondary,
            MaterialTextView subtitle,
            ShapeableImageView avatar,
            MaterialTextView status,
            MaterialTextView date,
            MaterialTextView amount,
            MaterialTextView fee,
            MaterialTextView reference) {
        // DEFAULT_FLAG is the observed-field count, so no observable fields are tracked.
        super(bindingComponent, root, DEFAULT_FLAG);

        this.titleText = title;
        this.container = container;
        this.primaryButton = primary;
        this.secondaryButton = secondary;
        this.subtitleText = subtitle;
        this.avatarImage = avatar;
        this.amountText = status;
        this.dateText = date;
        this.statusText = amount;
        this.referenceText = fee;
        this.feeText = reference;
    }
}
