/*
 * Declares a loading footer's views, an error text, a circular progress indicator and a retry
 * button, plus two bindable variables. loadState decides which views show, and viewModel receives
 * retry clicks. The subclass writes both through the abstract setters, which also mark the binding
 * dirty and schedule a rebind, so assigning the fields directly skips the view update.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.paging.LoadState;
import viewmodel.LoadingViewModel;

public abstract class LoadingStateBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public LoadState loadState;
   public LoadingViewModel viewModel;
   
   public final MaterialTextView errorText;
   public final CircularProgressIndicator progressIndicator;
   public final MaterialButton retryButton;

   public LoadingStateBinding(
      final Object o,
      final View view,
      final MaterialTextView errorText,
      final CircularProgressIndicator progressIndicator,
      final MaterialButton retryButton
   ) {
      super(o, view, 0);
      this.errorText = errorText;
      this.progressIndicator = progressIndicator;
      this.retryButton = retryButton;
   }

   public abstract void setViewModel(final LoadingViewModel v);

   public abstract void setLoadState(final LoadState loadState);
}
