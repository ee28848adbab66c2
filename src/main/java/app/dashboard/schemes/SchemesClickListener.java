/*
 * Click handler for the schemes screen whose behaviour is picked by an action code fixed at
 * construction.
 */
package app.dashboard.schemes;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Intrinsics;


import tech.jalviro.app.R;
import tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.SchemesFragment;

public final class SchemesClickListener implements View.OnClickListener {
    public final int action;
    public final SchemesFragment fragment;

    public SchemesClickListener(SchemesFragment schemesFragment, int i) {
        this.action = i;
        this.fragment = schemesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SchemesFragment schemesFragment = this.fragment;
        // Action 1 reloads the schemes; 0 and every other code, such as the 2 used for the
        // empty-list button, navigate to the schemes tracker destination.
        switch (this.action) {
            case 0:
                // Each branch checks the fragment reference before use and throws if it is null.
                Intrinsics.checkNotNullParameter(schemesFragment, "this$0");
                NavHostFragment.findNavController(schemesFragment).navigate(new ActionOnlyNavDirections(R.id.my_schemes_tracker_fragment));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(schemesFragment, "this$0");
                // Calls loadSchemes on the captured fragment, which is the retry path after a
                // failed load.
                schemesFragment.loadSchemes();
                return;
            default:
                Intrinsics.checkNotNullParameter(schemesFragment, "this$0");
                NavHostFragment.findNavController(schemesFragment).navigate(new ActionOnlyNavDirections(R.id.my_schemes_tracker_fragment));
                return;
        }
    }
}
