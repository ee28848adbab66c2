package app.meetingdetails;

import app.coroutines.CoroutineIntrinsics;

import common.CoroutineBuildersKt;

import continuations.Continuation;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lang.Unit;

import results.ResultUtils;

import suspending.ContinuationImpl;

import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.MeetingDetailsFragment;

/**
 * Coroutine block that launches MeetingDetailsViewModelCollector in the scope it receives, then
 * returns without waiting for that collector.
 */
public final class FetchLauncher extends ContinuationImpl implements Function2 {
    public final MeetingDetailsFragment fragment;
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
        // The scope passed to create is kept here so that invokeSuspend can launch into it.
        fetchLauncher.scope = scope;
        return fetchLauncher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultUtils.throwOnFailure(result);
        CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, 0, new MeetingDetailsViewModelCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
