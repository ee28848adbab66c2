package logintype

import androidx.fragment.app.Fragment

/**
 * Base of the login-type screen: holds its view binding, set in onCreateView.
 */
abstract class BaseSelectLoginTypeFragment<ViewBinding : Any> : Fragment() {
    lateinit var binding: ViewBinding
}
