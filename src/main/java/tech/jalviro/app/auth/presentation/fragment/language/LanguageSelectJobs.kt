package tech.jalviro.app.auth.presentation.fragment.language

import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import language.select.LoadLanguagesContinuation
import tech.jalviro.app.R

/**
 * While the screen is started, shows the language list and asks the view model to load it; stops
 * with the view.
 */
suspend fun loadLanguageState(fragment: LanguageSelectFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        LoadLanguagesContinuation(fragment, null).invoke(this, null)
    }
}

/**
 * The continue button: keeps the chosen language (app_pref/app_language; a tap on a row already
 * saved it) and goes on to the choice of login type.
 */
fun LanguageSelectFragment.StorageJob() {
    selectedLanguage?.let { language ->
        preferences?.edit(commit = true) { putString("app_language", language.id) }
    }
    findNavController().navigate(R.id.action_languageSelectFragment_to_selectLoginTypeFragment)
}
