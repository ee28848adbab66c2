package settings;

import app.coroutines.CoroutineIntrinsics;

import app.databinding2.ListBinding;

import app.paging.ItemBinder;

import com.google.android.gms.internal.measurement.k2_2;

import dashboard.ActionListAdapter;

import ui.SettingsActions;

import java.util.List;

import lang.Unit;

import results.ResultUtils;

import continuations.Continuation;

import coroutine.ContinuationImpl;

import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment;

import functions.Function2;

public final class ItemsUpdater extends ContinuationImpl implements Function2 {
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
        // Each invoke gets a fresh instance that holds the emitted value in data.
        ItemsUpdater itemsUpdater = new ItemsUpdater(this.fragment, continuation);
        itemsUpdater.data = obj;
        return itemsUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultUtils.throwOnFailure(obj);
        SettingsActions settingsActions = (SettingsActions) this.data;
        int stable = SettingsFragment.stable;
        SettingsFragment fragment = this.fragment;
        // A null value fails this check and skips the update.
        if (settingsActions instanceof SettingsActions) {
            List list = settingsActions.items;
            Object binding = fragment.binding;
            k2_2.d(binding);
            ListBinding listBinding = (ListBinding) binding;
            // The count, item builder and binding all come from the same list, so they agree on
            // its size.
            listBinding.recycler.setItemCount(list.size());
            listBinding.recycler.setItemBuilder(new ActionListAdapter(2, list));
            listBinding.recycler.setBinding(new ItemBinder(list, 4, fragment));
            listBinding.recycler.i0();
        }
        // Never suspends and always completes with Unit.
        return Unit.INSTANCE;
    }
}
