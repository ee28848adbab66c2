/*
 * Exposes a linear progress indicator and a WebView of one layout as final fields set by the
 * subclass, typed so callers need no casts. The zero passed to the base means no fields are
 * observed.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class WebProgressBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public final LinearProgressIndicator progressIndicator;
   public final WebView webView;

   public WebProgressBinding(
      final Object o,
      final View view,
      final LinearProgressIndicator progressIndicator,
      final WebView webView
   ) {
      super(o, view, 0);
      this.progressIndicator = progressIndicator;
      this.webView = webView;
   }
}
