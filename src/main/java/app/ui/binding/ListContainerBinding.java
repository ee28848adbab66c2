/*
 * Exposes a container and a message text of one layout, and is the type of RefreshListBinding's
 * included error view. Both fields are final and set by the subclass, and the base observes no
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListContainerBinding extends ViewDataBinding {
   public final LinearLayoutCompat container;
   public final MaterialTextView messageText;

   public ListContainerBinding(
      final Object o,
      final View view,
      final LinearLayoutCompat container,
      final MaterialTextView messageText
   ) {
      super(o, view, 0);
      this.container = container;
      this.messageText = messageText;
   }
}
