/*
 * Holds the language list state for the language screen. On loadLanguages it starts a coroutine in
 * viewModelScope on the IO dispatcher that constructs a LanguageLoader with this view model, while
 * languages stays null until something assigns it.
 */
package tech.jalviro.app.dashboard.presentation.fragment.language.vm

import repository.RepositoryHolder
import app.interaction.SchemeAttachViewModelBase
import androidx.lifecycle.viewModelScope
import app.dashboard.language.state.LanguageListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelectLanguageFragmentViewModel(
    val repositoryHolder: RepositoryHolder,
) : SchemeAttachViewModelBase() {
    /** The language list; null until the first load. */
    val languages = MutableStateFlow<LanguageListState?>(null)

    fun loadLanguages() {
        viewModelScope.launch(Dispatchers.IO) { LanguageLoader(this@SelectLanguageFragmentViewModel) }
    }
}
