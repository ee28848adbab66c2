/*
 * Holds a view binding for the lifetime of the view, limits clicks to one per second and shows a
 * loading bottom sheet. onDestroyView dismisses any sheet or bar still showing and clears the
 * binding, so subclasses may read binding only while the view exists.
 */
package fragment.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.dashboard.binding.LayoutBindingFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.util.Date
import java.util.concurrent.TimeUnit

abstract class BaseBindingFragment<ViewBinding> : Fragment() {

    @JvmField
    var binding: ViewBinding? = null

    /** For Java callers that read the binding through a getter. */
    fun getBinding(): ViewBinding? = binding

    /**
     * The value 1 marks that no click has been accepted yet, so the first click always passes.
     */
    private var lastClickTime: Long = 1

    var loadingScope: BaseTransientBottomBar<*>? = null
    private var progressDialog: BottomSheetDialogFragment? = null

    fun isClickAllowed(): Boolean {
        var output = true

        if (lastClickTime != (1).toLong()) {
            // For example, a click accepted at 10000 ms blocks one at 10600 ms and allows one at
            // 11000 ms.
            if ((Date().time - lastClickTime) < TimeUnit.SECONDS.toMillis(1)) {
                output = false
            }
        }

        // only an accepted click restarts the one-second window
        if (output) {
            lastClickTime = Date().time
        }
        return output
    }

    override fun onDestroyView() {
        progressDialog?.dismiss()
        loadingScope?.dismiss()
        binding = null

        super.onDestroyView()
    }

    fun dismissProgress(){
        progressDialog?.dismiss()
    }

    fun showLoadingSheet(isLoading : Boolean){
        // Dismissing the previous sheet keeps at most one loading sheet open. The new sheet is
        // stored so that dismissProgress and onDestroyView can close it.
        progressDialog?.dismiss()

        val bundle = Bundle()
        val sheet = LayoutBindingFragment()

        sheet.arguments=bundle
        sheet.setLoading(isLoading)
        sheet.show(childFragmentManager,"")
        progressDialog=sheet
    }
}
