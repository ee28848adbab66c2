/*
 * Maintains at most one footer item whose presence follows loadState: the item exists only while
 * the state is LoadStateLoading or LoadStateError. setLoadState compares the footer's visibility
 * before and after a change and reports a removal, insertion or change at position 0 through the
 * observable in field a, then stores the new state. h inflates the footer and casts this to
 * FooterAdapter, so subclasses must be that type. g copies the current state into the footer's
 * binding.
 */
package app.paging;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadingStateBinding;
import app.ui.binding.LoadingStateBindingImpl;
import loadstate.FooterAdapter;
import loadstate.FooterViewHolder;

import com.google.android.gms.internal.measurement.k2_2;

public abstract class LoadStateAdapter extends app.deeplink.X_2 {
    /**
     * Compared with k2_2.a in setLoadState. Changing it only through that method keeps the
     * reported insertions and removals consistent with the count b returns.
     */
    public J8.g_2 loadState;

    public static boolean shouldShowFooter(J8.g_2 loadState) {
        k2_2.g("loadState", loadState);
        return (loadState instanceof LoadStateLoading) || (loadState instanceof LoadStateError);
    }

    @Override
    public final int b() {
        // Example: LoadStateLoading or LoadStateError gives a count of 1, and LoadStateNotLoading
        // gives 0.
        return shouldShowFooter(this.loadState) ? 1 : 0;
    }

    @Override
    public final int d(int i) {
        k2_2.g("loadState", this.loadState);
        // Returns view type 0 for every position, since there is only one kind of item.
        return 0;
    }

    @Override
    public final void g(s0.v0_2 holder, int i) {
        J8.g_2 state = this.loadState;
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        k2_2.g("loadState", state);
        LoadingStateBinding loadingStateBinding = footerViewHolder.binding;
        FooterAdapter footerAdapter = footerViewHolder.adapter;
        LoadingStateBindingImpl loadingStateBindingImpl = (LoadingStateBindingImpl) loadingStateBinding;
        loadingStateBindingImpl.state = state;
        synchronized (loadingStateBindingImpl) {
            // Bit 2 of dirtyFlags is set under the binding's own lock, after the new state is
            // stored and before R and H0 run.
            loadingStateBindingImpl.dirtyFlags |= 2;
        }
        loadingStateBindingImpl.R();
        loadingStateBindingImpl.H0();
        loadingStateBinding.setViewModel(footerAdapter.viewModel);
        loadingStateBinding.B0();
    }

    @Override
    public final s0.v0_2 h(RecyclerView recyclerView, int i) {
        k2_2.g("parent", recyclerView);
        J8.g_2 state = this.loadState;
        FooterAdapter footerAdapter = (FooterAdapter) this;
        k2_2.g("loadState", state);
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        int bindingFlag = LoadingStateBinding.y;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        LoadingStateBinding inflate = (LoadingStateBinding) androidx.databinding.e_2.D0(inflater, 2131492894, recyclerView, false, null);
        k2_2.f("inflate(\n               \u2026      false\n            )", inflate);
        return new FooterViewHolder(footerAdapter, inflate);
    }

    public final void setLoadState(J8.g_2 loadState) {
        k2_2.g("loadState", loadState);
        if (k2_2.a(this.loadState, loadState)) {
            return;
        }
        boolean shouldShowFooter = shouldShowFooter(this.loadState);
        boolean shouldShowFooter2 = shouldShowFooter(loadState);
        app.deeplink.Y_2 observable = this.a;
        // Example transitions: Loading to NotLoading calls f(0, 1), NotLoading to Error calls e(0,
        // 1), and Loading to Error calls d(0, 1, null). Two NotLoading states with different flags
        // notify nothing.
        if (shouldShowFooter && !shouldShowFooter2) {
            observable.f(0, 1);
        } else if (shouldShowFooter2 && !shouldShowFooter) {
            observable.e(0, 1);
        } else if (shouldShowFooter && shouldShowFooter2) {
            observable.d(0, 1, null);
        }
        this.loadState = loadState;
    }
}
