/*
 * Exposes two MaterialCardViews of a layout as firstCard and secondCard, plus an inflate helper
 * that delegates to DataBindingUtil.
 */
package app.ui.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseCardPairBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;

    public BaseCardPairBinding(Object obj, View view, MaterialCardView materialCardView, MaterialCardView materialCardView2) {
        super(obj, view, 0);
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
    }

    /**
     * Returns the binding that DataBindingUtil creates while inflating; as with LayoutInflater,
     * root may be null when attachToRoot is false.
     */
    public static BaseCardPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select_login_type, root, attachToRoot);
    }
}
