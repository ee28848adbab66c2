package app.profile.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import avatar.AvatarGenerator
import com.bumptech.glide.Glide
import items.HorizontalInfoItemBinding
import kotlinx.coroutines.flow.collect
import state.ProfileState
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.user.profile.ProfileFragment

/**
 * Collects the ViewModel state for [ProfileFragment] and projects each new
 * [ProfileState] onto the fragment's binding: avatar, supervisor row, name,
 * designation, and the dynamically-built "info" rows.
 */
internal object ProfileStateCollector {
    suspend fun collect(fragment: ProfileFragment) {
        // Suspends while collecting. Each emitted state rewrites the whole profile view.
        fragment.viewModel.state.collect { state: ProfileState ->
            if (state !is ProfileState) return@collect

            // Avatar, with a placeholder generated from the user's name
            Glide.with(fragment.requireContext())
                .asDrawable()
                .load(state.user.photo)
                .placeholder(
                    AvatarGenerator.createAvatar(
                        fragment.requireContext(),
                        state.user.name,
                    )
                )
                .into(fragment.binding!!.image)

            // Supervisor row (only shown when present and not the literal "null" string).
            if (state.user.supervisor != null && state.user.supervisor != "null") {
                fragment.binding!!.supervisorHeaderView.visibility = View.VISIBLE
                fragment.binding!!.subtitle.text = state.user.supervisor.toString()
            } else {
                fragment.binding!!.supervisorHeaderView.visibility = View.GONE
                fragment.binding!!.subtitle.text = ""
            }

            // Name (first character is uppercased)
            fragment.binding!!.date.text =
                state.user.name.replaceFirstChar { it.uppercase() }

            // Designation: split on "_" and join with spaces, each part's first character uppercased
            fragment.binding!!.price.text =
                (state.user.designation ?: "")
                    .split("_")
                    .joinToString(" ", transform = CapitalizeFirst.CAPITALIZE)

            // Dynamic info rows from the user's profile map; the last row has no divider.
            val infoContainer: ViewGroup = fragment.binding!!.container
            // Rows are rebuilt on every emission. Without clearing, each new state would append
            // another full set.
            infoContainer.removeAllViews()

            val infoMap: Map<String, String> = state.user.mapForProfile
            // Rows follow the map's iteration order, one inflated item per entry.
            infoMap.entries.forEachIndexed { index, entry ->
                val adapterBinding: HorizontalInfoItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(fragment.requireContext()),
                        R.layout.horizontal_info_item_view,
                        infoContainer,
                        false,
                    )
                adapterBinding.keyText.text = entry.key
                adapterBinding.valueText.text = entry.value
                // Only the last row hides its divider. With 3 entries, indices 0 and 1 show it and
                // index 2 does not.
                adapterBinding.hrView.visibility =
                    if (index + 1 != infoMap.size) View.VISIBLE else View.GONE
                // The item is inflated with attachToRoot false, so it is added here explicitly,
                // after its fields are set.
                infoContainer.addView(adapterBinding.root)
            }
        }
    }
}
