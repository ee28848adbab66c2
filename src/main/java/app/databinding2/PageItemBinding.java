/*
 * Declares the views of a page item: an image, a container, title, subtitle, price and date texts,
 * and a header row. PageItemBindingImpl casts its mapped slots into these fields, and the binding
 * sets no content on them.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PageItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ShapeableImageView image;
    public final LinearLayoutCompat container;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public final MaterialTextView price;
    public final MaterialTextView date;
    public final LinearLayoutCompat supervisorHeaderView;
    /**
     * The two LinearLayoutCompat parameters and the four MaterialTextView parameters can be
     * swapped without a compile error, so their order must match the casts in PageItemBindingImpl.
     */
    public PageItemBinding(Object _bindingComponent, View _root, ShapeableImageView image, LinearLayoutCompat container, MaterialTextView title, MaterialTextView subtitle, MaterialTextView price, MaterialTextView date, LinearLayoutCompat supervisorHeaderView) {
        super(_bindingComponent, _root, 0);
      this.image = image;
      this.container = container;
      this.title = title;
      this.subtitle = subtitle;
      this.price = price;
      this.date = date;
      this.supervisorHeaderView = supervisorHeaderView;
    }
  }
