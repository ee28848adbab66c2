/*
 * Scans an inflated root with a two-entry id map, puts the progress indicator in slot 1 and the
 * WebView in slot 2, and hands both to the base. With no layout variables, invalidateAll sets one
 * dirty bit and requests a rebind, and executeBindings clears the bit without touching either
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class WebProgressBindingImpl extends WebProgressBinding {
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131296895, 1);
      VIEWS_WITH_IDS.put(2131297154, 2);
   }

   public WebProgressBindingImpl(final View view) {
       // Three slots: the root plus the two mapped views.
       this(view, mapBindings(null, view, 3, null, WebProgressBindingImpl.VIEWS_WITH_IDS));
   }

   private WebProgressBindingImpl(View view, Object[] bindings) {
      super(null, view, (LinearProgressIndicator)bindings[1], (WebView)bindings[2]);
      this.dirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag(null);
      // Ties this binding to the root view so it can be looked up from that view.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reads the flag under the same lock that invalidateAll and executeBindings use.
      synchronized(this){
         if (this.dirtyFlags != 0L) return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this){
         this.dirtyFlags = 0L;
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
