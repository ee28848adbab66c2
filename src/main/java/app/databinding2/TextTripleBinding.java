/*
 * Base binding for a layout of three MaterialTextViews, with no observable fields. inflate goes
 * through DataBindingUtil with R.layout.asha_list_item_layout, so the result is whatever binding
 * the module mapper builds for that layout. The constructor takes the root view first and the
 * binding component last, the reverse of the other bases in this package.
 */
package app.databinding2;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextTripleBinding extends ViewDataBinding {
    public static final int noFlags = 0;
    public final MaterialTextView captionText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public TextTripleBinding(View view, MaterialTextView captionText, MaterialTextView subtitleText, MaterialTextView titleText, Object obj) {
        super(obj,view,0);
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static TextTripleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.asha_list_item_layout, root, attachToRoot);
    }
}
