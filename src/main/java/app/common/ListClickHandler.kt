package app.common

import androidx.navigation.fragment.findNavController
import app.asha.list.ActionAshaListToJaldaZa
import app.asha.list.AshaListPageBase
import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel

/**
 * Row tap of an ASHA-worker requests page ([kind] 5: pending page, 7: verified page): opens the
 * worker's details, verified when the page lists approved workers, and tells the details which
 * page it came from (the rejected page gets no buttons there).
 */
class ListClickHandler(val kind: Int, private val fragment: AshaListPageBase) : (Any) -> Unit {
    override fun invoke(item: Any) {
        val status = fragment.status
        fragment.findNavController().navigate(ActionAshaListToJaldaZa(item as AshaModel, status == "approved", status))
    }
}
