package app.databinding2;

import android.view.View;

import androidx.databinding.e_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextTripleBinding extends e_2 {
    public static final int noFlags = 0;
    public final MaterialTextView captionText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Unlike the other bases, the binding component comes last; ItemImageTextBinding passes null
     * there.
     */
    public TextTripleBinding(View view, MaterialTextView captionText, MaterialTextView subtitleText, MaterialTextView titleText, Object obj) {
        super(obj,view,0);
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
