/*
 * Stateless two-argument function used as the row builder for the language list; it ignores the
 * position and inflates the same data-bound layout for every row, sharing one INSTANCE.
 */
package app.dashboard.language;

import kotlin.jvm.internal.Lambda;

import androidx.databinding.DataBindingUtil;

import app.databinding2.LinearTextsBinding;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemBuilder extends Lambda implements Function2 {
    public static final LanguageItemBuilder INSTANCE = new LanguageItemBuilder(2);

    public LanguageItemBuilder(int arity) {
        super(arity);
    }

    // Inflates one language row and returns its root view.
    @Override
    public final Object invoke(Object o, Object integer) {
        ViewGroup parent = (ViewGroup) o;
        ((Number) integer).intValue();

        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the list adds the row itself; the parent only supplies the
        // layout params.
        LinearTextsBinding binding = (LinearTextsBinding) DataBindingUtil.inflate(from, 2131492980, parent, false);

        return binding.getRoot();
    }
}
