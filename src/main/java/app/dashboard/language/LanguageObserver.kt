/*
 * Feeds the view model's languages flow to a LanguageListLambda for the fragment; collectLatest
 * cancels unfinished handling of an older state when a newer one arrives.
 */
package app.dashboard.language

import app.dashboard.language.state.LanguageListState
import kotlinx.coroutines.flow.collectLatest
import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment

class LanguageObserver(private val fragment: SelectLanguageFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
            fragment.viewModel.value.languages.collectLatest(LanguageListLambda(fragment, null) as suspend (LanguageListState?) -> Unit)
    }
}
