/*
 * Coroutine block, run with a CoroutineScope receiver, that starts a child coroutine running
 * MeetingDetailsViewModelCollector for the given fragment. invoke builds a fresh copy through
 * create, which stores the scope, then runs invokeSuspend at once. invokeSuspend never suspends;
 * it only launches the child and returns Unit.
 */
package app.meetingdetails;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.intrinsics.IntrinsicsKt;


import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.MeetingDetailsFragment;

public final class FetchLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeetingDetailsFragment fragment;
    /**
     * Set only by create, and invokeSuspend casts it to CoroutineScope, so invokeSuspend relies on
     * create having run first.
     */
    public Object scope;

    public FetchLauncher(MeetingDetailsFragment meetingDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = meetingDetailsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FetchLauncher fetchLauncher = (FetchLauncher) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fetchLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        FetchLauncher fetchLauncher = new FetchLauncher(this.fragment, continuation);
        fetchLauncher.scope = scope;
        return fetchLauncher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Launches with an empty context and default start, so the child inherits the scope's
        // dispatcher and job and is scheduled immediately; cancelling that scope also cancels the
        // collector.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeetingDetailsViewModelCollector(this.fragment, null));
        return Unit.INSTANCE;
    }
}
