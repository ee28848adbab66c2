package app.dashboard.language

import S4.l_2
import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment

class LanguageObserver(private val fragment: SelectLanguageFragment) {
    suspend operator fun invoke() {
            l_2.m(fragment.viewModel.languages, LanguageListLambda(fragment))
    }
}
