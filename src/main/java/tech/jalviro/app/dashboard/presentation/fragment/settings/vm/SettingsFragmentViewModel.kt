/*
 * Settings-screen view model that keeps a BannerDataHolder and adds no behaviour to
 * SchemeAttachViewModelBase.
 */
package tech.jalviro.app.dashboard.presentation.fragment.settings.vm

import banner.BannerDataHolder
import app.interaction.SchemeAttachViewModelBase

class SettingsFragmentViewModel(val datastore: BannerDataHolder) : SchemeAttachViewModelBase() {

}
