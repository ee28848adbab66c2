package app.asha

import S4.l_2
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import app.paging.b1_2
import app.paging.c1_2
import app.paging.v0_2
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel

suspend fun AshaListPagingCollector(viewModel: AshaListFragmentViewModel, ashaFilter: String) {
    val config = c1_2(16)
    val pager = v0_2(
        b1_2({ viewModel.createPagingSource(ashaFilter) }, null),
        null,
        config
    )
    // Caches the paging flow in the view model's scope and forwards it to the view model's flow.
    val pagingData = e_2.f(pager.f, c_2.S(viewModel))
    l_2.u(viewModel.pendingEvents, pagingData)
}
