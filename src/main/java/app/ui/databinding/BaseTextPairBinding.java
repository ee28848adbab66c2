/*
 * Holds two MaterialTextViews as titleText and subtitleText, with the title taken from the first
 * constructor argument; it observes nothing and has no inflate helper.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseTextPairBinding extends ViewDataBinding {
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public BaseTextPairBinding(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 0);
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
