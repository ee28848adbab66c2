package tech.jalviro.app.dashboard.presentation.fragment.language.vm

import app.dashboard.language.state.LanguageListState
import language.LanguageRepository

/**
 * Reads the language list from the repository and hands it to the view model's list state.
 */
suspend fun LanguageLoader(viewModel: SelectLanguageFragmentViewModel) {
    val repository = viewModel.repositoryHolder.repository as LanguageRepository
    viewModel.languages.emit(LanguageListState(repository.getLanguages()))
}
