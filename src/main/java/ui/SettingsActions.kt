package ui

import tech.jalviro.app.datamodel.local.model.action.ActionModel

/**
 * The settings rows to show, as published by the settings view model.
 */
class SettingsActions(@JvmField val items: List<ActionModel>)
