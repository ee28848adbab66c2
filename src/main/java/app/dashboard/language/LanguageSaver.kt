/*
 * Stores the selected language id under app_language, then runs ApplyLanguageLambda on the main
 * thread, so the preference is written before the language is applied.
 */
package app.dashboard.language

import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment

class LanguageSaver(private val fragment: SelectLanguageFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        fragment.sharedPreferences.edit {
            // Throws NullPointerException if no language is selected, and nothing is stored.
            putString("app_language", fragment.selectedLanguage!!.id)
        }
        withContext(Dispatchers.Main) {
            (ApplyLanguageLambda(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
