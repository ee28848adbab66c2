/*
 * Sends EmptySubmitMeetingDetails.DEFAULT to the fragment's CreateMeetingFragmentViewModel through
 * handleEvent, as a coroutine body that CreateMeetingLauncher passes to A_2.v0 beside
 * MeetingStateObserver. The scope argument is not kept, so create only carries the fragment over
 * to a fresh instance. invoke runs the body once with Unit, and it finishes without suspending.
 */
package app.meeting.create;

import kotlinx.coroutines.D_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import result.ResultUtils;

import app.coroutines.CoroutineIntrinsics;

import app.meeting.EmptySubmitMeetingDetails;

import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.CreateMeetingFragment;
import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.vm.CreateMeetingFragmentViewModel;

public final class MeetingFormResetter extends SuspendLambda implements Function2 {

    public final CreateMeetingFragment fragment;

    public MeetingFormResetter(CreateMeetingFragment createMeetingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = createMeetingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MeetingFormResetter(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.coroutineSuspended();
        ResultUtils.throwOnFailure(obj);
        int initialValue = CreateMeetingFragment.initialValue;
        ((CreateMeetingFragmentViewModel) this.fragment.viewModel.getValue()).handleEvent(EmptySubmitMeetingDetails.DEFAULT);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MeetingFormResetter meetingFormResetter = (MeetingFormResetter) create((D_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        meetingFormResetter.invokeSuspend(unit);
        return unit;
    }
}
