/*
 * Exposes a list layout whose root is a SwipeRefreshLayout, with a RecyclerView and an included
 * error layout bound as a ListContainerBinding. The 1 passed up is the base's local field count,
 * used for the included binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public final ListContainerBinding errorView;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout swipeRefresh;

   public RefreshListBinding(
      final Object o,
      final View view,
      final ListContainerBinding errorView,
      final RecyclerView recyclerView,
      final SwipeRefreshLayout swipeRefresh
   ) {
      super(o, view, 1);
      this.errorView = errorView;
      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefresh;
   }
}
