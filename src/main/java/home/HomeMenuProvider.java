/*
 * Supplies the Home screen menu by inflating one menu resource into the host menu; item selection,
 * menu close and menu prepare leave everything to other handlers.
 */
package home;

import androidx.core.view.MenuProvider;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * ============================================================================
 * MenuProvider for the Home screen
 * ----------------------------------------------------------------------------
 */
public final class HomeMenuProvider implements MenuProvider {
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // A null argument throws here from the Kotlin checks instead of failing later inside
        // inflate.
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(2131623938, menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");

        // The switch has no cases, so the item id never changes the result.
        switch (menuItem.getItemId()) {
        }

        // Returns false for every item, so each selection is left to other handlers.
        return false;
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }
}
