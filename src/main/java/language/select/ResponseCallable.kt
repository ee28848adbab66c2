package language.select

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment

/**
 * Shows each language list the view model emits, one at a time, until the scope is cancelled.
 */
suspend fun ResponseCallable(fragment: LanguageSelectFragment) {
    fragment.viewModel.languages.collect { state ->
        LanguageListContinuation(fragment, null).invoke(state, null)
    }
}
