package app.dashboard.language.state

import tech.jalviro.app.datamodel.remote.model.language.LanguageModel

/**
 * The language rows for the list screen.
 */
class LanguageListState(@JvmField val languages: List<LanguageModel>)
