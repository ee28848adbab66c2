package language.select;

import androidx.recyclerview.widget.GridLayoutManager;

import app.paging.ItemBinder;
import app.ui.databinding.BasePremadeListBinding;

import com.google.android.gms.internal.measurement.k2_2;

import java.util.List;

import l7.p_2;

import r7.k_2;

import state.DataState;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;

/**
 * Fills the fragment's list each time a DataState arrives.
 */
public final class LanguageListContinuation extends k_2 implements x7.c_2 {
    public final LanguageSelectFragment fragment;
    public Object value;

    public LanguageListContinuation(LanguageSelectFragment fragment, p7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object r(Object result) {
        q7.b_2.c();
        n2.a_2.F(result);
        // value holds the emitted DataState, copied in by m.
        DataState observable = (DataState) this.value;
        int INITIAL_VALUE = LanguageSelectFragment.INITIAL_VALUE;
        LanguageSelectFragment fragment = this.fragment;
        fragment.getClass();
        // A null emission fails this check and leaves the list untouched.
        if (observable instanceof DataState) {
            List data = observable.data;
            Object inflate = this.fragment.binding;
            k2_2.d(inflate);
            // The fragment's binding must be non-null and a BasePremadeListBinding at this point.
            BasePremadeListBinding viewBinding = (BasePremadeListBinding) inflate;
            // The item count comes from the list size and is set before the builder and the
            // binder.
            viewBinding.recyclerView.setItemCount(data.size());
            viewBinding.recyclerView.setItemBuilder(LanguageItemBinder.instance);
            viewBinding.recyclerView.setBinding(new ItemBinder(data, 2, fragment));
            fragment.U();
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager());
            viewBinding.recyclerView.i0();
        }

        return p_2.a;
    }

    @Override
    public final p7.d_2 m(Object value, p7.d_2 completion) {
        LanguageListContinuation continuation = new LanguageListContinuation(this.fragment, completion);
        // Every emission gets its own instance, so the values never share one field.
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object l(Object p1, Object p2) {
        return ((LanguageListContinuation) this.m((DataState) p1, (p7.d_2) p2)).r(p_2.a);
    }
}
