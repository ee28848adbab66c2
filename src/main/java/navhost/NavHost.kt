package navhost

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import tech.jalviro.app.R

/**
 * The controller of the activity's nav host (the fragment with id nav_host_fragment in its
 * layout). Throws if there is none or it is not a NavHostFragment.
 */
fun findNavController(activity: FragmentActivity): NavController =
    (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
