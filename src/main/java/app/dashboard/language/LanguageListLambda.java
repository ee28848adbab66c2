/*
 * Coroutine body run for each LanguageListState delivered to it, which sets up the fragment's
 * recycler list from the state's languages. create stores the delivered value in the state field
 * and invokeSuspend reads it back. invoke runs the body at once and returns Unit. Every call
 * configures the list from scratch with a fresh binder and layout manager.
 */
package app.dashboard.language;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.databinding2.PremadeListBaseBinding;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.dashboard.language.state.LanguageListState;

import kotlin.jvm.functions.Function2;

import app.paging.ItemBinder;

import kotlin.Unit;

import kotlin.ResultKt;

import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment;

public final class LanguageListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectLanguageFragment fragment;
    /**
     * Holds the delivered value between create and invokeSuspend; only instances built by create
     * have it set.
     */
    public Object state;

    public LanguageListLambda(SelectLanguageFragment selectLanguageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectLanguageFragment;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        LanguageListLambda lambda = (LanguageListLambda) create((LanguageListState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LanguageListLambda lambda = new LanguageListLambda(this.fragment, continuation);
        lambda.state = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LanguageListState languageState = (LanguageListState) this.state;
        SelectLanguageFragment selectLanguageFragment = this.fragment;
        // Throws if the captured fragment is null, before any view work.
        selectLanguageFragment.getClass();
        // Only a non-null state carries a list to show.
        if (languageState instanceof LanguageListState) {
            List data = languageState.languages;
            PremadeListBaseBinding binding = (PremadeListBaseBinding) selectLanguageFragment.binding;
            // The view binding must exist, so this may only run while the fragment's view is
            // alive.
            Intrinsics.checkNotNull(binding);
            PremadeRecyclerView premadeRecyclerView = binding.recyclerList;
            // The row count is taken from the list size; an empty list still gets a builder,
            // binder and layout manager, just with no rows.
            premadeRecyclerView.setItemCount(data.size());
            premadeRecyclerView.setItemBuilder(LanguageItemBuilder.INSTANCE);
            // The binder gets the same list whose size set the count, so positions line up; the 3
            // and the fragment are passed through as they are.
            ItemBinder itemBinder = new ItemBinder(data, 3, selectLanguageFragment);
            premadeRecyclerView.setBinding(itemBinder);
            premadeRecyclerView.setLayoutManager(new LinearLayoutManager(selectLanguageFragment.requireContext()));
            // build is called last, once count, row builder, binder and layout manager are all
            // set.
            premadeRecyclerView.build();
        }
        return Unit.INSTANCE;
    }
}
