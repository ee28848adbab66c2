package callback;

import android.view.View;

/**
 * Click listener a binding sets on its views; every click is handed back to the binding with the
 * listener's sourceId.
 */
public final class OnClickListener implements View.OnClickListener {
    final ViewModelBinding mListener;
    final int mSourceId;

    public OnClickListener(ViewModelBinding listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
