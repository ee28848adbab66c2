/*
 * Turns a paging LoadState into view visibility. The setters record which variable changed in
 * dirtyFlags and request a rebind; executeBindings later reads and clears the flags under the
 * lock, then updates the error text, progress indicator and retry button. Bit 1 means viewModel
 * changed, bit 2 loadState, and bit 4 is the full refresh set by invalidateAll, which also
 * installs the click listener. Clicks come back into this binding, which forwards them to
 * viewModel.retry.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.paging.LoadState;

import app.util.ErrorMessageKt;
import callback.OnClickListener;
import callback.ViewModelBinding;
import dev.gartatia.common.common_presentation.BR;
import viewmodel.LoadingViewModel;

public final class LoadingStateBindingImpl extends LoadingStateBinding implements ViewModelBinding {
   /**
    * Constructed with this binding and source id 1, and attached to the retry button in
    * executeBindings.
    */
   public final OnClickListener clickListener;
   public long dirtyFlags;

   public LoadingStateBindingImpl(final View view) {
       // Four slots and no id map: the views are found by their binding tags, with the root at 0.
       this(view, mapBindings(null, view, 4, null, null));
   }

   private LoadingStateBindingImpl(View view, Object[] bindings) {
      super(null, view, (MaterialTextView)bindings[1], (CircularProgressIndicator)bindings[2], (MaterialButton)bindings[3]);
      this.dirtyFlags = -1L;
      this.errorText.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.progressIndicator.setTag(null);
      this.retryButton.setTag(null);
      this.setRootTag(view);
      this.clickListener = new OnClickListener(this, 1);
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
         // Sets only bit 4, but executeBindings masks flags with 6 (2 | 4), so a full refresh also
         // redraws all three views and reattaches the listener.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final void setViewModel(final LoadingViewModel v) {
      this.viewModel = v;
      synchronized(this){
         // Bit 1 is set, but executeBindings tests only bits 2 and 4, so a new view model alone
         // changes no views; the click handler reads the field at click time.
         this.dirtyFlags |= 0x1L;
      }
      this.notifyPropertyChanged(BR.viewModel);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this){
         // Copying and clearing under the lock means a setter that runs during the update sets
         // fresh bits for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      LoadState state = this.loadState;
      // Example: after setLoadState alone, flags is 2 and 2 & 6 = 2, so the state branch runs;
      // after setViewModel alone, 1 & 6 = 0 and the branch is skipped.
      long stateFlags = flags & 6L;
      boolean isLoading;
      boolean isError;
      if (stateFlags != 0L) {
         // A null state matches neither type, so both the progress indicator and the retry button
         // are hidden.
         isLoading = state instanceof LoadState.Loading;
         isError = state instanceof LoadState.Error;
      } else {
         isError = false;
         isLoading = false;
      }
      if (stateFlags != 0L) {
         MaterialTextView errorText = this.errorText;
         LoadState.Error errorState;
         if (state instanceof LoadState.Error) {
            errorState = (LoadState.Error)state;
         } else {
            errorState = null;
         }
         // errorText is hidden for non-error states and updated for an error state whose Throwable is non-null.
         if (errorState != null) {
            Throwable error = errorState.getError();
            if (error != null) {
               // The error text is only shown when the error carries a message
               String message = error.getMessage();
               // Example: an error whose message is "timeout" shows the text; a null or empty
               // message hides it, though the text is still set from errorMessage.
               errorText.setVisibility(message != null && message.length() != 0 ? View.VISIBLE : View.GONE);
               errorText.setText(ErrorMessageKt.errorMessage(error));
            }
         } else {
            errorText.setVisibility(View.GONE);
         }
         View progress = this.progressIndicator;
         progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
         View retry = this.retryButton;
         retry.setVisibility(isError ? View.VISIBLE : View.GONE);
      }

      if ((flags & 4L) != 0L) {
         // Attached only on a full refresh (bit 4); the listener object never changes, so later
         // passes keep it.
         this.retryButton.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public final void setLoadState(final LoadState loadState) {
      this.loadState = loadState;
      synchronized(this){
         this.dirtyFlags |= 0x2L;
      }
      this.notifyPropertyChanged(BR.loadState);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Returns false for unknown ids so the caller knows this layout has no such variable.
      if (BR.loadState == variableId) {
         setLoadState((LoadState) variable);
      } else if (BR.viewModel == variableId) {
         setViewModel((LoadingViewModel) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   /**
    * The retry button's click: asks the view model to retry the failed load.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      LoadingViewModel viewModel = this.viewModel;
      // A click before a view model is set does nothing.
      if (viewModel != null) {
         viewModel.retry();
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
