/*
 * Declares final references to a layout of cards, an avatar, a carousel banner, a recycler, a
 * statistics row, a swipe-to-refresh container and several text views. HomeFragmentBindingImpl
 * supplies each one from its mapped slot array. The binding only exposes these views and sets no
 * content on them.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import dev.gartatia.common.component.banner.carousel.CarouselBanner;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialCardView topCard;
    public final MaterialCardView summaryCard;
    public final ShapeableImageView avatar;
    public final CarouselBanner bannerView;
    public final PremadeRecyclerView recycler;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView headerText;
    public final MaterialTextView footerText;
    public final MaterialTextView captionText;
    /**
     * schemeAttachBtn is a LinearLayoutCompat rather than a button, so any click listener goes on
     * this container view.
     */
    public final LinearLayoutCompat schemeAttachBtn;
    public final MaterialTextView valueText;
    public final MaterialTextView labelText;
    public final MaterialTextView statusText;
    public final LinearLayoutCompat statisticsHolder;
    public final SwipeRefreshLayout refresher;
    public final MaterialTextView badgeText;
    public final MaterialCardView promoCard;
    /**
     * The parameter order must match the casts in HomeFragmentBindingImpl exactly; swapping two of
     * the nine MaterialTextView parameters would still compile but bind the wrong views.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, MaterialCardView topCard,
        MaterialCardView summaryCard, ShapeableImageView avatar, CarouselBanner bannerView,
        PremadeRecyclerView recycler, MaterialTextView titleView, MaterialTextView subtitleView,
        MaterialTextView headerText, MaterialTextView footerText, MaterialTextView captionText,
        LinearLayoutCompat schemeAttachBtn, MaterialTextView valueText, MaterialTextView labelText,
        MaterialTextView statusText, LinearLayoutCompat statisticsHolder, SwipeRefreshLayout refresher,
        MaterialTextView badgeText, MaterialCardView promoCard) {
      // Zero observable-field slots, as nothing in this layout is observed.
      super(_bindingComponent, _root, 0);
      this.topCard = topCard;
      this.summaryCard = summaryCard;
      this.avatar = avatar;
      this.bannerView = bannerView;
      this.recycler = recycler;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.headerText = headerText;
      this.footerText = footerText;
      this.captionText = captionText;
      this.schemeAttachBtn = schemeAttachBtn;
      this.valueText = valueText;
      this.labelText = labelText;
      this.statusText = statusText;
      this.statisticsHolder = statisticsHolder;
      this.refresher = refresher;
      this.badgeText = badgeText;
      this.promoCard = promoCard;
    }
  }
