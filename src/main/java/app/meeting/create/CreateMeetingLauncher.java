package app.meeting.create;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.CreateMeetingFragment;

/**
 * Starts the two coroutines of the create-meeting screen: state observation and form reset.
 */
public final class CreateMeetingLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object L$0;
    public final CreateMeetingFragment fragment;

    public CreateMeetingLauncher(CreateMeetingFragment createMeetingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = createMeetingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CreateMeetingLauncher createMeetingLauncher = new CreateMeetingLauncher(this.fragment, continuation);
        // Keeps the received scope so invokeSuspend can launch children from it.
        createMeetingLauncher.L$0 = obj;
        return createMeetingLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        CreateMeetingFragment createMeetingFragment = this.fragment;
        // The observer is launched before the reset, so it is started before the DEFAULT event is
        // sent. This block returns without waiting for either.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeetingStateObserver(createMeetingFragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeetingFormResetter(createMeetingFragment, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CreateMeetingLauncher createMeetingLauncher = (CreateMeetingLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        createMeetingLauncher.invokeSuspend(unit);
        return unit;
    }
}
