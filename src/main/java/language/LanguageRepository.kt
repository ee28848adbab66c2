package language

import android.content.SharedPreferences
import tech.jalviro.app.R
import tech.jalviro.app.datamodel.remote.model.language.LanguageModel

/**
 * The languages the app offers. The list is local; the one saved under `app_language`
 * (default "en") comes back marked as selected.
 */
class LanguageRepository(private val sharedPreferences: SharedPreferences) {

    fun getLanguages(): List<LanguageModel> {
        val current = sharedPreferences.getString("app_language", "en") ?: "en"
        return listOf(
            LanguageModel(R.string.language_english, R.string.language_english_name, "en"),
            LanguageModel(R.string.language_assamese, R.string.language_assamese_name, "as"),
            LanguageModel(R.string.language_bengali, R.string.language_bengali_name, "bn"),
            LanguageModel(R.string.language_bodo, R.string.language_bodo_name, "brx"),
        ).onEach { it.selected = it.id == current }
    }
}
