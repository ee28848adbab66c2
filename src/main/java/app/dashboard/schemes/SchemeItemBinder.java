/*
 * Shared two-argument function that inflates one title-text row for a given parent view, used as a
 * list's item builder.
 */
package app.dashboard.schemes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding2.TitleTextBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SchemeItemBinder extends Lambda implements Function2 {
    /**
     * Single shared instance; the arity 2 passed to the Kotlin lambda base matches the two
     * arguments invoke takes.
     */
    public static final SchemeItemBinder itemBuilder = new SchemeItemBinder(2);

    @Override
    public final Object invoke(Object view, Object index) {
        ViewGroup parent = (ViewGroup)view;
        ((Number)index).intValue();
        // A null parent fails here. The index is only unboxed, so every position gets the same
        // row, and inflating with attachToRoot false leaves adding the view to the caller.
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TitleTextBinding base = (TitleTextBinding)DataBindingUtil.inflate(inflater, 2131493069, parent, false);
        return base.getRoot();
    }

    public SchemeItemBinder(int i) {
        super(i);
    }
}
