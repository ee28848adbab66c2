package app.dashboard.language;

import app.databinding2.LinearTextsBinding;

import app.functions.Function2;

import app.lambdas.Lambda;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.k2_2;

/**
 * Stateless row factory shared through INSTANCE; arity 2 matches the (parent, position) arguments.
 */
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

        k2_2.g("parent", parent);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the recycler attaches the row itself; attaching here too
        // would add it twice.
        LinearTextsBinding binding = (LinearTextsBinding) androidx.databinding.b_2.c(from, 2131492980, parent, false);

        return binding.i;
    }
}
