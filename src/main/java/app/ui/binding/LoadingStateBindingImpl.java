package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.G_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import callback.ViewModelBinding;
import app.paging.LoadStateError;
import app.paging.LoadStateLoading;
import state.LoadState;
import util.ActivityLauncher;
import viewmodel.LoadingViewModel;

/**
 * Dirty bits: 1 is set by setViewModel and 4 by invalidateAll. executeBindings reacts to bits 2
 * and 4 for the state views, and to bit 4 alone for the click listener.
 */
public final class LoadingStateBindingImpl extends LoadingStateBinding implements ViewModelBinding {
   public final G_2 clickListener;
   public long dirtyFlags;

   public LoadingStateBindingImpl(final View view) {
       this(view, mapBindings(null, view, 4, null, null));
   }

   private LoadingStateBindingImpl(View view, Object[] bindings) {
      super(null, view, (MaterialTextView)bindings[1], (CircularProgressIndicator)bindings[2], (MaterialButton)bindings[3]);
      // -1 keeps hasPendingBindings true while the views are wired; invalidateAll below replaces
      // it.
      this.dirtyFlags = -1L;
      this.errorText.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.progressIndicator.setTag(null);
      this.retryButton.setTag(null);
      // Stores this binding on the root view so it can be found from that view later.
      this.setRootTag(view);
      // Created before invalidateAll, so the first full rebind, which attaches it to retryButton,
      // never reads an unset field.
      this.clickListener = new G_2(1, 1, this);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         // Assigns instead of ORing, because bit 4 alone drives every branch in executeBindings.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final void setViewModel(final LoadingViewModel v) {
      this.viewModel = v;
      synchronized(this){
         this.dirtyFlags |= 0x1L;
      }
      this.R();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Snapshot and clear under the lock, so bits set while binding runs survive for the next
      // pass.
      synchronized(this){
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      LoadState state = this.loadState;
      // After invalidateAll, flags is 4 and 4 & 6 = 4, so the state views refresh.
      long stateFlags = flags & 6L;
      boolean isLoading;
      boolean isError;
      if (stateFlags != 0L) {
         isLoading = state instanceof LoadStateLoading;
         isError = state instanceof LoadStateError;
      } else {
         isError = false;
         isLoading = false;
      }
      if (stateFlags != 0L) {
         MaterialTextView errorText = this.errorText;
         LoadStateError errorState;
         if (state instanceof LoadStateError) {
            errorState = (LoadStateError)state;
         } else {
            errorState = null;
         }
         // errorText changes only for an error state whose Throwable is non-null.
         if (errorState != null) {
            Throwable error = errorState.error;
            if (error != null) {
               // The error text is only shown when the error carries a message
               String message = error.getMessage();
               errorText.setVisibility(message != null && message.length() != 0 ? View.VISIBLE : View.GONE);
               errorText.setText(ActivityLauncher.getErrorMessage(error));
            }
         }
         View progress = this.progressIndicator;
         // A null loadState matches neither instanceof check, so both progress and retry are
         // hidden.
         progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
         View retry = this.retryButton;
         retry.setVisibility(isError ? View.VISIBLE : View.GONE);
      }

      if ((flags & 4L) != 0L) {
         this.retryButton.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout declares no variables.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
