package callback;

import android.view.View;

/**
 * Receives the clicks of a binding's {@link OnClickListener}s; sourceId tells the listeners apart.
 */
public interface ViewModelBinding {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
