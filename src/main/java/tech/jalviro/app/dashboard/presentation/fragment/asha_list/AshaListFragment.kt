/*
 * Shows the ASHA list as three tabs in a pager linked to a TabLayout, under a heading followed by
 * a bold count. The pages come from TabPagerAdapter, which is built on the child fragment manager
 * and this fragment's lifecycle. TabLayoutMediator takes its tab titles from TabTitleConfigurator.
 * Once the view is built, the view model's collector runs on the view lifecycle scope.
 */
package tech.jalviro.app.dashboard.presentation.fragment.asha_list

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import app.databinding2.TabsFragmentBinding
import app.asha.AshaHiltFragment as HiltViewBindingFragment
import app.dashboard.adapter.TabPagerAdapter
import tabs.TabTitleConfigurator
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel

class AshaListFragment : HiltViewBindingFragment<TabsFragmentBinding>() {

    private val viewModel: AshaListFragmentViewModel by viewModels()

    val tabTitles = arrayOf(
        R.string.unverfiedTabTitle,
        R.string.verified,
        R.string.rejectedTabTitle,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_aasha_list, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val heading = resources.getString(R.string.title_asha_list)
        // The count "0" is shown in bold after the heading
        val styledHeading = SpannableStringBuilder().apply {
            append(heading)
            // Arguments are evaluated left to right, so the start is taken before "0" is appended.
            // For a 10-character heading the start is 10, append returns the builder with length
            // 11, and the span covers [10,11), which is just the digit. INCLUSIVE_EXCLUSIVE also
            // bolds text inserted at the span's start.
            setSpan(
                StyleSpan(Typeface.BOLD),
                length,
                append("0").length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        // Freezes the builder into an immutable copy of the text and its spans.
        binding!!.heading.text = SpannedString(styledHeading)

        val pagerAdapter =
            TabPagerAdapter(childFragmentManager, lifecycle)
        binding!!.pager.adapter = pagerAdapter
        // With three pages and a limit of two on each side, all pages stay created whichever tab
        // is selected.
        binding!!.pager.offscreenPageLimit = 2

        // Tabs are created and kept in sync with the pager only after attach().
        TabLayoutMediator(binding!!.tabs, binding!!.pager, TabTitleConfigurator(29, this)).attach()

        // Runs only while the view exists and is cancelled when it is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ashaListLifecycleCollector(this@AshaListFragment)
        }
    }
}
