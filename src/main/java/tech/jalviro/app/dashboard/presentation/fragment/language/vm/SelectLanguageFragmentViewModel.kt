package tech.jalviro.app.dashboard.presentation.fragment.language.vm

import repository.RepositoryHolder
import app.interaction.SchemeAttachViewModelBase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectLanguageFragmentViewModel(
    private val repositoryHolder: RepositoryHolder,
) : SchemeAttachViewModelBase() {
    fun loadLanguages() {
        // Runs on the IO dispatcher and is cancelled with viewModelScope when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) { LanguageLoader {} }
    }
}
