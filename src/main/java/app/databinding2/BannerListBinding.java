/*
 * Holds typed references to a screen's views: a refresh layout, an image, a card, title and
 * subtitle texts, a carousel banner and three included bindings (one ListContainerBinding and two
 * PlainBinding). Subclasses such as HomeContentBinding find the views and pass them in. This class
 * only stores them.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ListContainerBinding;

import dev.gartatia.common.component.banner.carousel.CarouselBanner;

public abstract class BannerListBinding extends ViewDataBinding {
    public static final int noFlags = 0;
    public final ShapeableImageView imageView;
    public final MaterialCardView cardView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ListContainerBinding listBinding;
    public final CarouselBanner banner;
    public final SwipeRefreshLayout refreshLayout;
    public final PlainBinding firstIncludedBinding;
    public final PlainBinding secondIncludedBinding;

    /**
     * Argument order differs from field order. The two PlainBinding arguments come fifth and
     * seventh and are stored as the first and second included bindings, with the refresh layout
     * between them. The 3 passed to super reserves three observable field slots.
     */
    public BannerListBinding(Object bindingComponent, View root, ShapeableImageView imageView, MaterialTextView titleText, ListContainerBinding listBinding, CarouselBanner carouselBanner, PlainBinding plainBinding, SwipeRefreshLayout swipeRefreshLayout, PlainBinding plainBinding1, MaterialCardView cardView, MaterialTextView subtitleText) {
        super(bindingComponent,root,3);
        this.imageView = imageView;
        this.titleText = titleText;
        this.listBinding = listBinding;
        this.banner = carouselBanner;
        this.firstIncludedBinding = plainBinding;
        this.refreshLayout = swipeRefreshLayout;
        this.secondIncludedBinding = plainBinding1;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
    }
}
