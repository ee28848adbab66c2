package tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.vm

import statistics.StatisticsDataHolder
import app.interaction.SchemeAttachViewModelBase

/**
 * Behaviour is inherited from SchemeAttachViewModelBase. This class only takes the scheme
 * repository.
 */
internal class SchemeAttachFragmentViewModel(
    private val repository: StatisticsDataHolder,
) : SchemeAttachViewModelBase()
