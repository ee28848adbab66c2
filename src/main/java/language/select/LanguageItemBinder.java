package language.select;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.databinding.LanguageItemBinding;

import com.google.android.gms.internal.measurement.k2_2;

import y7.k_2;

public final class LanguageItemBinder extends k_2 implements x7.c_2 {
    /**
     * Holds no state, so one shared instance serves every item.
     */
    public static final LanguageItemBinder instance = new LanguageItemBinder(2);

    public LanguageItemBinder(int arity) {
        super(arity);
    }

    @Override
    public final Object l(Object p1, Object p2) {
        ViewGroup parent = (ViewGroup) p1;
        ((Number) p2).intValue();
        k2_2.g("parent", parent);
        // Inflate the item layout and hand back its root view
        return ((LanguageItemBinding) androidx.databinding.b_2.c(LayoutInflater.from(parent.getContext()), 2131492979, parent, false)).i;
    }
}
