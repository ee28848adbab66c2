/*
 * Click handler shared by the details screen's buttons, with kind choosing the action. Kinds 0 and
 * 1 replace any open progress dialog with a new non-cancellable one and store it in the fragment's
 * progressDialog. They then send a VerifyEvent or RejectEvent with the model's id to the view
 * model; HandleRequestResult dismisses that dialog when it handles the matching response. Other
 * kinds open the model's photo in CommonPresentationActivity.
 */
package app.zalmero.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import dev.gartatia.common.common_presentation.activity.CommonPresentationActivity;

import dialogs.BaseDialog;

import events.RejectEvent;
import events.VerifyEvent;

import androidx.core.os.BundleKt;

import progress.ProgressDialog;

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.ZalmeroDetailsFragment;
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.vm.BeneficiaryRequestFragmentViewModel;
import tech.jalviro.app.datamodel.local.model.media.ImageViewModel;
import tech.jalviro.app.datamodel.remote.model.common.ImageMeta;
import tech.jalviro.app.datamodel.remote.model.common.ImageModel;
import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel;

public final class ZalmeroClickListener implements View.OnClickListener {
    // 0 and 1 send a request through the view model, any other value opens the photo
    public final int kind;
    /**
     * Supplies progressDialog, zalmeroModel, the view model and the activity used to start the
     * viewer.
     */
    public final ZalmeroDetailsFragment fragment;

    public ZalmeroClickListener(ZalmeroDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ZalmeroDetailsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // The name checked is this$0; a null fragment throws here.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Closing any earlier progress dialog first means two quick clicks leave only
                    // one on screen, the later one held in progressDialog.
                    BaseDialog progressDialog = fragment.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Bundle bundle = BundleKt.bundleOf();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    ProgressDialog progress = new ProgressDialog();
                    progress.setArguments(bundle);
                    // Back press and outside touches cannot close it; it stays until dismissed in
                    // code.
                    progress.setCancelable(false);
                    progress.show(childFragmentManager, "");
                    // Stored before the event is sent, so the result handler can find it and
                    // dismiss it.
                    fragment.progressDialog = progress;
                    BeneficiaryRequestFragmentViewModel viewModel = fragment.getViewModel();
                    ZalmeroModel model = fragment.zalmeroModel;
                    // zalmeroModel has to be set before any click. Without it this branch ends in
                    // throw null, a NullPointerException, with the progress dialog already
                    // showing.
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zalmeroModel");
                        throw null;
                    }
                    String id = model.getId();
                    // A null id throws NullPointerException here, after the dialog is already
                    // shown.
                    Intrinsics.checkNotNull(id);
                    // HandleRequestResult handles the matching VerifyResponse.
                    viewModel.handleEvent(new VerifyEvent(id));
                    return;
                }
            case 1:
                {
                    // Same steps as kind 0, ending in a RejectEvent that HandleRequestResult
                    // handles as a RejectResponse.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    BaseDialog progressDialog = fragment.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Bundle bundle = BundleKt.bundleOf();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    ProgressDialog progress = new ProgressDialog();
                    progress.setArguments(bundle);
                    progress.setCancelable(false);
                    progress.show(childFragmentManager, "");
                    fragment.progressDialog = progress;
                    BeneficiaryRequestFragmentViewModel viewModel = fragment.getViewModel();
                    ZalmeroModel model = fragment.zalmeroModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zalmeroModel");
                        throw null;
                    }
                    String id = model.getId();
                    Intrinsics.checkNotNull(id);
                    viewModel.handleEvent(new RejectEvent(id));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Opening the photo shows no progress dialog and sends no event.
                    ZalmeroModel model = fragment.zalmeroModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zalmeroModel");
                        throw null;
                    }
                    String photoUrl = model.getPhoto_url();
                    // With no photo URL the click does nothing.
                    if (photoUrl != null) {
                        // Both meta fields are null; only the URL is filled in.
                        ImageMeta meta = new ImageMeta(null, null);
                        ImageModel imageModel = new ImageModel(photoUrl, meta);
                        ImageViewModel imageViewModel = new ImageViewModel(imageModel, null);
                        FragmentActivity activity = fragment.requireActivity();
                        Intent intent = new Intent(activity, CommonPresentationActivity.class);
                        // The viewer gets a route string and the ImageViewModel under data;
                        // putExtra with that value requires ImageViewModel to be Parcelable or
                        // Serializable.
                        intent.putExtra("route", "image_view");
                        intent.putExtra("data", imageViewModel);
                        fragment.startActivity(intent);
                    }
                    return;
                }
        }
    }
}
