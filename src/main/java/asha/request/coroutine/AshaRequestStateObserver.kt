package asha.request.coroutine

import android.view.View
import requestevent.SendRequestEvent
import tech.jalviro.app.auth.presentation.fragment.asha.request.AshaRequestFragment

/**
 * Retry button of the error view: kind 1 reloads the request status, kind 0 the supervisors.
 */
class AshaRequestStateObserver(
    private val fragment: AshaRequestFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.binding?.errorView?.root?.visibility = View.GONE
        if (kind == 1) {
            AshaRequestFragment.loadData(fragment)
        } else {
            fragment.showLoadingSheet(false)
            fragment.viewModel.handleEvent(SendRequestEvent)
        }
    }
}
