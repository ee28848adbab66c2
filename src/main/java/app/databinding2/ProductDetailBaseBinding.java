/*
 * Abstract base exposing eight MaterialTextViews, a ShapeableImageView, a LinearLayoutCompat and
 * two MaterialButtons, each stored once by the constructor in a final field. A static inflate
 * helper builds the concrete binding from a layout resource through DataBindingUtil.
 * ProductDetailBinding supplies the views from its mapped slots.
 */
package app.databinding2;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {
    public static final int ZERO;

    public final LinearLayoutCompat buttonLayout;

    public final MaterialTextView extraView;

    public final MaterialTextView footerView;

    public final MaterialTextView labelView;

    public final ShapeableImageView imageView;

    public final MaterialTextView textView1;

    public final MaterialButton primaryButton;

    public final MaterialTextView priceView;

    public final MaterialButton secondaryButton;

    public final MaterialTextView subtitleView;

    public final MaterialTextView titleView;

    public final MaterialTextView valueView;

    static {
        ZERO = 0;
    }

    public ProductDetailBaseBinding(Object _bindingComponent, View _root,
            MaterialTextView titleView, MaterialTextView subtitleView, LinearLayoutCompat buttonLayout,
            MaterialButton primaryButton, MaterialButton secondaryButton, MaterialTextView priceView,
            ShapeableImageView imageView, MaterialTextView labelView, MaterialTextView valueView,
            MaterialTextView extraView, MaterialTextView footerView, MaterialTextView textView1) {
        // No local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.buttonLayout = buttonLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.priceView = priceView;
        this.imageView = imageView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.extraView = extraView;
        this.footerView = footerView;
        this.textView1 = textView1;
    }

    public static ProductDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type, so the generated binding for the inflated
        // resource must extend this class. attachToRoot behaves as it does in LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_beneficiary_request, root, attachToRoot);
    }
}
