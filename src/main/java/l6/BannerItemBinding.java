/*
 * Holds the views of one banner page: its card, the image view and an empty placeholder view.
 * inflate lets DataBindingUtil build the concrete binding for carousel_banner_holder and fill
 * these fields.
 */
package l6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import tech.jalviro.jjm.nhm.R;

/**
 * Binding of carousel_banner_holder: one page of the banner carousel, an image or an empty placeholder.
 */
public abstract class BannerItemBinding extends ViewDataBinding {
    public final MaterialCardView container;
    public final ShapeableImageView bannerView;
    public final View emptyView;

    protected BannerItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView container, ShapeableImageView bannerView, View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.bannerView = bannerView;
        this.emptyView = emptyView;
    }

    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the concrete subclass that DataBindingUtil creates. When attachToRoot is false,
        // root only gives layout params and the caller attaches the view.
        return DataBindingUtil.inflate(inflater, R.layout.carousel_banner_holder, root, attachToRoot);
    }
}
