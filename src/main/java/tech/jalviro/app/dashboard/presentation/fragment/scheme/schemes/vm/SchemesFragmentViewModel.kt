package tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.vm

import meeting.MeetingRepository
import app.interaction.SchemeAttachViewModelBase

/**
 * repository is public so SchemesFragment can call getSchemes on it directly.
 */
internal class SchemesFragmentViewModel(
    val repository: MeetingRepository,
) : SchemeAttachViewModelBase()
