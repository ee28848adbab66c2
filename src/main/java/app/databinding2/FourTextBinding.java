/*
 * Base binding for a layout with four MaterialTextViews, with no observable fields. inflate goes
 * through DataBindingUtil with R.layout.meeting_verification_list_item_layout, so the result is
 * whichever binding the module mapper builds for that layout, returned as this type.
 */
package app.databinding2;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FourTextBinding extends ViewDataBinding {
    public static final int noFlags = 0;
    public final MaterialTextView firstText;
    public final MaterialTextView fourthText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;

    /**
     * Fields take the parameters in order, so the caller decides which view becomes which.
     * CardTextBinding passes its slots 1, 2, 4 and 3.
     */
    public FourTextBinding(Object bindingComponent, View root, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText) {
        super(bindingComponent,root,0);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;

    }

    public static FourTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.meeting_verification_list_item_layout, root, attachToRoot);
    }
}
