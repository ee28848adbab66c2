/*
 * Handles each emitted ResourceWrapper from the scheme attach request on the fragment's behalf. It
 * hides the fragment's progress indicator, then shows either an error sheet or a success sheet
 * through the fragment's child fragment manager. invoke goes through create, which stores the
 * emitted value in result on a fresh instance, and then runs invokeSuspend on that instance with
 * Unit. On failure the message comes from a fixed chain of fallbacks. On success a fixed string is
 * shown with a Done action that calls back into the fragment.
 */
package app.fragment;

import listeners.SchemeDoneListener;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.core.os.BundleKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.SchemeAttachFragment;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;

import helpers.StringUtils;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import errorsheet.ErrorSheetFragment;
import successsheet.SuccessSheetFragment;
import com.google.gson.JsonElement;
import state.ResourceWrapper;

public final class AttachResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final SchemeAttachFragment attachFragment;

    public AttachResultHandler(SchemeAttachFragment schemeAttachFragment, Continuation continuation) {
        super(2, continuation);
        this.attachFragment = schemeAttachFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AttachResultHandler attachResultHandler = (AttachResultHandler) create((ResourceWrapper) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        attachResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AttachResultHandler attachResultHandler = new AttachResultHandler(this.attachFragment, continuation);
        attachResultHandler.result = obj;
        return attachResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ResourceWrapper z = (ResourceWrapper) this.result;
        SchemeAttachFragment schemeAttachFragment = this.attachFragment;
        schemeAttachFragment.getClass();
        // instanceof is false for null, so a null emission changes nothing on screen and just
        // returns Unit.
        if (z instanceof ResourceWrapper) {
            schemeAttachFragment.dismissProgress();
            NetworkResource networkResource = z.resource;
            if (networkResource.isFailed()) {
                Bundle bundle = BundleKt.bundleOf();
                ResponseModel data = (ResponseModel) networkResource.getData();
                ErrorResponse errorsResponse;
                String message;
                // Message precedence is the nested error response's message, then the response's
                // own message, then the resource's message, then a static string resource. For
                // example, data with no errorsResponse but a message "x" yields "x".
                if (data == null || (errorsResponse = data.getErrorsResponse()) == null || (message = errorsResponse.getMessage()) == null) {
                    ResponseModel data1 = (ResponseModel) networkResource.getData();
                    message = data1 != null ? data1.getMessage() : null;
                    if (message == null && (message = networkResource.getMessage()) == null && (message = networkResource.getMessage()) == null) {
                        // This line runs only when every earlier source is null, so the sheet
                        // always receives a non-null message.
                        message = schemeAttachFragment.getString(2131952017);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.staticErrorMessage)");
                    }
                }

                bundle.putString("message", message);

                bundle.putBoolean("cancellable", true);
                FragmentManager childFragmentManager = schemeAttachFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                ErrorSheetFragment errorSheetFragment = StringUtils.newInstance(bundle);
                // No callback is attached, so nothing in this handler reacts to how the error
                // sheet is closed.
                errorSheetFragment.callback = null;
                errorSheetFragment.show(childFragmentManager, "");
            } else {
                ResponseModel data2 = (ResponseModel) networkResource.getData();
                if (data2 != null) {
                    JsonElement jsonNode = (JsonElement) data2.getData();
                    if (jsonNode != null) {
                        JsonElement jsonNode2 = jsonNode.getAsJsonObject().get("name");
                        if (jsonNode2 != null) {
                            jsonNode2.getAsString();
                        }
                    }
                }
                Bundle bundle2 = BundleKt.bundleOf();
                String string2 = schemeAttachFragment.getString(2131951717);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.attachSchemeSuccessMsg)");
                bundle2.putString("message", string2);
                // The listener cannot travel in the bundle, so it is set on the sheet's field
                // after the arguments are in place.
                SchemeDoneListener schemeDoneListener = new SchemeDoneListener(13, schemeAttachFragment);
                bundle2.putString("action_text", "Done");
                FragmentManager childFragmentManager2 = schemeAttachFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
                // Unlike the error sheet, which comes from StringUtils.newInstance, the success
                // sheet is constructed directly and given its arguments by hand.
                SuccessSheetFragment successSheetFragment = new SuccessSheetFragment();
                successSheetFragment.setArguments(bundle2);
                successSheetFragment.listener = schemeDoneListener;
                successSheetFragment.show(childFragmentManager2, "");
            }
        }
        return Unit.INSTANCE;
    }
}
