package tech.jalviro.app.dashboard.presentation.fragment.asha_list

import app.asha.list.AshaListLifecycleCollector
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel

/** The list host's work while its view is STARTED: the request statistics on the count card. */
suspend fun AshaListFragmentViewModel.ashaListLifecycleCollector(fragment: AshaListFragment) =
    AshaListLifecycleCollector(fragment)
