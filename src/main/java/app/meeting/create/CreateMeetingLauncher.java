/*
 * Coroutine body that, given a scope, passes two further coroutine bodies for the create-meeting
 * fragment to A_2.v0: a MeetingStateObserver and a MeetingFormResetter. create copies the fragment
 * into a fresh instance and stores the scope in L$0. invoke then runs invokeSuspend once with
 * Unit, and that call reads the scope back. The body has no suspension point, so it ends in a
 * single pass.
 */
package app.meeting.create;

import F7.A_2;

import kotlinx.coroutines.D_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import result.ResultUtils;

import app.coroutines.CoroutineIntrinsics;

import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.CreateMeetingFragment;

public final class CreateMeetingLauncher extends SuspendLambda implements Function2 {

    /**
     * Holds the scope passed to create; invokeSuspend casts it to D_2, so create must run before
     * the body.
     */
    public Object L$0;
    public final CreateMeetingFragment fragment;

    public CreateMeetingLauncher(CreateMeetingFragment createMeetingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = createMeetingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CreateMeetingLauncher createMeetingLauncher = new CreateMeetingLauncher(this.fragment, continuation);
        createMeetingLauncher.L$0 = obj;
        return createMeetingLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.coroutineSuspended();
        ResultUtils.throwOnFailure(obj);
        D_2 scope = (D_2) this.L$0;
        CreateMeetingFragment createMeetingFragment = this.fragment;
        // Both children get the same scope and the same fragment; the second is handed over right
        // after the first, in this order.
        A_2.v0(scope, null, 0, new MeetingStateObserver(createMeetingFragment, null), 3);
        A_2.v0(scope, null, 0, new MeetingFormResetter(createMeetingFragment, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CreateMeetingLauncher createMeetingLauncher = (CreateMeetingLauncher) create((D_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        createMeetingLauncher.invokeSuspend(unit);
        return unit;
    }
}
