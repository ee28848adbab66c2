/*
 * Coroutine step run for each emitted LanguageListState. invoke copies the state into a fresh
 * instance through create, and invokeSuspend configures the fragment's recycler view from the
 * state's language list. It sets the item count, the shared LanguageItemBinder, a binder over the
 * list and a two-column grid, then calls build, so build sees the complete configuration. The
 * fragment's binding must be non-null when a state arrives.
 */
package language.select;

import androidx.recyclerview.widget.GridLayoutManager;

import app.paging.ItemBinder;
import app.ui.databinding.BasePremadeListBinding;

import app.dashboard.language.state.LanguageListState;

import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;

public final class LanguageListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageSelectFragment fragment;
    /**
     * State for this invocation; only create sets it, and only on the new instance, never on the
     * instance that called create.
     */
    public Object value;

    public LanguageListContinuation(LanguageSelectFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so it finishes within one call and returns Unit.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // value holds the emitted LanguageListState, copied in by create.
        LanguageListState observable = (LanguageListState) this.value;
        int INITIAL_VALUE = LanguageSelectFragment.INITIAL_VALUE;
        LanguageSelectFragment fragment = this.fragment;
        fragment.getClass();
        // observable is already cast above, so any non-null state passes this check, while a null
        // value skips the setup.
        if (observable instanceof LanguageListState) {
            List data = observable.languages;
            Object inflate = this.fragment.binding;
            // Throws if binding is null, for instance when a state arrives while the fragment has
            // no view.
            Intrinsics.checkNotNull(inflate);
            BasePremadeListBinding viewBinding = (BasePremadeListBinding) inflate;
            viewBinding.recyclerView.setItemCount(data.size());
            viewBinding.recyclerView.setItemBuilder(LanguageItemBinder.instance);
            viewBinding.recyclerView.setBinding(new ItemBinder(data, 2, fragment));
            // With 3 languages the item count is 3 and the two-span grid lays them out as two
            // rows, the second holding one item.
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 2));
            viewBinding.recyclerView.build();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LanguageListContinuation continuation = new LanguageListContinuation(this.fragment, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LanguageListContinuation) this.create((LanguageListState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
