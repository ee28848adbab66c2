/*
 * Coroutine body that takes a SettingsActions value and rebuilds the fragment's recycler from its
 * item list. invoke goes through create, which makes a new instance with the same fragment and
 * stores the incoming value in data. invoke then runs invokeSuspend once. The body has no
 * suspension point, so it finishes in one pass and returns Unit.
 */
package settings;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.databinding2.ListBinding;

import app.paging.ItemBinder;

import kotlin.jvm.internal.Intrinsics;

import dashboard.ActionListAdapter;

import ui.SettingsActions;

import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment;

import kotlin.jvm.functions.Function2;

public final class ItemsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create from the invoke argument and cast back to SettingsActions in invokeSuspend.
     */
    public Object data;
    public final SettingsFragment fragment;

    public ItemsUpdater(SettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object settingsActions, Object continuation) {
        return ((ItemsUpdater) create((SettingsActions) settingsActions, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemsUpdater itemsUpdater = new ItemsUpdater(this.fragment, continuation);
        itemsUpdater.data = obj;
        return itemsUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is discarded; with no suspension here, the suspended marker is never
        // returned.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result before the view is touched.
        ResultKt.throwOnFailure(obj);
        SettingsActions settingsActions = (SettingsActions) this.data;
        SettingsFragment fragment = this.fragment;
        // A null value fails this test, and the recycler is then left as it was.
        if (settingsActions instanceof SettingsActions) {
            List list = settingsActions.items;
            Object binding = fragment.binding;
            // Throws if the view binding is gone, so this must run only while the fragment's view
            // exists.
            Intrinsics.checkNotNull(binding);
            ListBinding listBinding = (ListBinding) binding;
            // Count, builder and binder all take the same list, so they stay in agreement; build
            // comes last, after all three are set.
            listBinding.recycler.setItemCount(list.size());
            listBinding.recycler.setItemBuilder(new ActionListAdapter(2, list));
            listBinding.recycler.setBinding(new ItemBinder(list, 4, fragment));
            listBinding.recycler.build();
        }
        return Unit.INSTANCE;
    }
}
