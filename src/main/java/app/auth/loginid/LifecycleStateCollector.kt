/*
 * Each time the view lifecycle reaches STARTED, runs LoginIdStartLambda for this fragment, and
 * cancels it when the lifecycle falls below STARTED.
 */
package app.auth.loginid

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import tech.jalviro.app.auth.presentation.fragment.login_id.LoginIdFragment

suspend fun LoginIdFragment.collectLifecycleState() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        LoginIdStartLambda(this@collectLifecycleState, null).invoke(this, null)
    }
}
