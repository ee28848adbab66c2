/*
 * Coroutine body that, given a scope, starts the wallet fragment's five collector coroutines in
 * it. invoke builds a copy through create that holds the scope, then invokeSuspend launches each
 * collector with the default start and no extra context. Every child therefore inherits the
 * scope's context and stays tied to its lifetime. launch returns without waiting, so this body
 * finishes at once while the children keep running.
 */
package app.wallet;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tech.jalviro.app.dashboard.presentation.fragment.wallet.WalletFragment;

public final class WalletCollectorLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final WalletFragment fragment;

    public WalletCollectorLauncher(WalletFragment walletFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = walletFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalletCollectorLauncher walletCollectorLauncher = (WalletCollectorLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        walletCollectorLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WalletCollectorLauncher walletCollectorLauncher = new WalletCollectorLauncher(this.fragment, continuation);
        walletCollectorLauncher.scope = obj;
        return walletCollectorLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        WalletFragment walletFragment = this.fragment;
        // Each child is built with a null continuation because launch calls the child's own create
        // with the real one when it starts it.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WalletTransactionsCollector(walletFragment, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WalletProgressCollector(walletFragment, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WalletResultCollector(walletFragment, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WalletPagingCollector(walletFragment, null));
        // Launched last, this child starts the header shimmer and asks the view model for the
        // amount, which WalletAmountCollector later renders.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WalletShimmerStarter(walletFragment, null));
        return Unit.INSTANCE;
    }
}
