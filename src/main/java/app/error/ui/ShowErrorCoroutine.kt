/*
 * Passes a UI error model to the channel's events through a suspending send.
 */
package app.error.ui

import tech.jalviro.app.datamodel.local.model.ui_error.UIErrorModel

suspend fun ErrorEventChannel.showError(data: UIErrorModel) = events.send(data)
