/*
 * Handles the verify and reject buttons on the fragment. actionId 0 sends a VerifyAshaEvent; any
 * other value sends a RejectAshaEvent. Before sending, it calls Z() on any earlier progress
 * dialog, then shows a new non-cancellable ProgressDialog in the child fragment manager. It stores
 * that dialog in the fragment's progressDialog, which ActionResultCollector later clears when the
 * result arrives. The event carries the id of the fragment's ashaLisModel.
 */
package app.asha.details;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.k2_2;

import kotlinx.coroutines.E_2;

import app.asha.details.event.RejectAshaEvent;
import app.asha.details.event.VerifyAshaEvent;
import app.dialog.BaseDialogFragment;
import app.dialog.progress.ProgressDialog;

import tech.jalviro.app.dashboard.presentation.fragment.asha_details.JaldaZaFragment;
import tech.jalviro.app.dashboard.presentation.fragment.asha_details.vm.JaldaZaFragmentViewModel;
import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel;

public final class AshaActionClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value falls to the reject path.
     */
    public final int actionId;
    public final JaldaZaFragment fragment;

    public AshaActionClickListener(JaldaZaFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        JaldaZaFragment jaldaZaFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = JaldaZaFragment.DEFAULT_POSITION;
                k2_2.g("this$0", jaldaZaFragment);
                // An earlier progress dialog gets Z() first, so the reference about to be
                // overwritten is not left behind.
                BaseDialogFragment previousDialog = jaldaZaFragment.progressDialog;
                if (previousDialog != null) {
                    previousDialog.Z();
                }
                Bundle bundle = E_2.a();
                FragmentManager fragmentManager = jaldaZaFragment.getChildFragmentManager();
                k2_2.f("childFragmentManager", fragmentManager);
                ProgressDialog progressDialog = new ProgressDialog();
                progressDialog.X(bundle);
                // The progress dialog is created with d0(false) before f0 is called with the child
                // fragment manager and an empty tag.
                progressDialog.d0(false);
                progressDialog.f0(fragmentManager, "");
                // The reference is saved before the event is sent, so a result handled afterwards
                // finds this dialog in progressDialog.
                jaldaZaFragment.progressDialog = progressDialog;
                JaldaZaFragmentViewModel viewModel = (JaldaZaFragmentViewModel) jaldaZaFragment.viewModel.getValue();
                AshaModel ashaModel = jaldaZaFragment.ashaLisModel;
                if (ashaModel != null) {
                    viewModel.handle(new VerifyAshaEvent(ashaModel.getId()));
                    return;
                } else {
                    // When ashaLisModel is unset, the code calls k2_2.T and then throws null. In
                    // Java that throw raises a NullPointerException, so no event is sent, yet the
                    // progress dialog has already been shown.
                    k2_2.T("ashaLisModel");
                    throw null;
                }
            default:
                int i3 = JaldaZaFragment.DEFAULT_POSITION;
                k2_2.g("this$0", jaldaZaFragment);
                BaseDialogFragment previousDialog2 = jaldaZaFragment.progressDialog;
                if (previousDialog2 != null) {
                    previousDialog2.Z();
                }
                Bundle bundle2 = E_2.a();
                FragmentManager fragmentManager2 = jaldaZaFragment.getChildFragmentManager();
                k2_2.f("childFragmentManager", fragmentManager2);
                ProgressDialog progressDialog2 = new ProgressDialog();
                progressDialog2.X(bundle2);
                progressDialog2.d0(false);
                progressDialog2.f0(fragmentManager2, "");
                jaldaZaFragment.progressDialog = progressDialog2;
                JaldaZaFragmentViewModel viewModel2 = (JaldaZaFragmentViewModel) jaldaZaFragment.viewModel.getValue();
                AshaModel ashaModel2 = jaldaZaFragment.ashaLisModel;
                if (ashaModel2 != null) {
                    // The reject path repeats the verify steps and differs only in the event type.
                    viewModel2.handle(new RejectAshaEvent(ashaModel2.getId()));
                    return;
                } else {
                    k2_2.T("ashaLisModel");
                    throw null;
                }
        }
    }
}
