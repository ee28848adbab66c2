/*
 * Kotlin function object of two arguments that creates one list item view. It inflates a fixed
 * data-binding layout into the given parent without attaching it and returns the root view.
 * LanguageListContinuation uses the single shared instance as the item builder.
 */
package language.select;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.databinding.BaseTextPairBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageItemBinder extends Lambda implements Function2 {
    public static final LanguageItemBinder instance = new LanguageItemBinder(2);

    public LanguageItemBinder(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ViewGroup parent = (ViewGroup) p1;
        ((Number) p2).intValue();
        // A null parent fails here, before any inflation is attempted.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflate the item layout and hand back its root view
        return ((BaseTextPairBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492979, parent, false)).getRoot();
    }
}
