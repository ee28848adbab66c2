/*
 * Base for a binding with no typed view fields. Its static inflate returns the binding that
 * DataBindingUtil creates for the bottom_loading_dialog layout, typed as this class.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

import androidx.databinding.ViewDataBinding;

public abstract class BaseErrorBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;

   public BaseErrorBinding(final Object o, final View view, final int n) {
      super(o, view, n);
   }

   /**
    * With attachToRoot true the inflated view is added to root; with false, root only supplies
    * layout parameters.
    */
   public static BaseErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, R.layout.bottom_loading_dialog, root, attachToRoot);
   }
}
