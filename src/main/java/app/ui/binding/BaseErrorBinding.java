package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseErrorBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;

   public BaseErrorBinding(final Object o, final View view, final int n) {
      // n is passed through as the observed local-field count; LottieEmptyBinding passes 0.
      super(o, view, n);
   }
}
