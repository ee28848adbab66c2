package helpers

import android.os.Bundle
import errorsheet.ErrorSheetFragment

object StringUtils {
    /** An error sheet with these arguments ("message", "cancellable"). */
    @JvmStatic
    fun newInstance(args: Bundle): ErrorSheetFragment = ErrorSheetFragment().apply { arguments = args }
}
