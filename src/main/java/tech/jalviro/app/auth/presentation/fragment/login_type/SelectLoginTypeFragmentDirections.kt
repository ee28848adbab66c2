/*
 * Navigation directions from the login-type screen: acLoginId builds the ac_login_id action
 * carrying the chosen login type, which the target reads from its arguments under the key
 * loginType.
 */
package tech.jalviro.app.auth.presentation.fragment.login_type

import android.os.Bundle
import androidx.navigation.NavDirections
import tech.jalviro.app.R

class SelectLoginTypeFragmentDirections private constructor() {
    private data class AcLoginId(
        val loginType: String,
    ) : NavDirections {
        override val actionId: Int = R.id.ac_login_id

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("loginType", this.loginType)
                return result
            }
    }

    companion object {
        fun acLoginId(loginType: String): NavDirections = AcLoginId(loginType)
    }
}
