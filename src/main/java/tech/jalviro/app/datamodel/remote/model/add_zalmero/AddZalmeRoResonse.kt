/*
 * Pairs a non-null message with an integer status code in one response value.
 */
package tech.jalviro.app.datamodel.remote.model.add_zalmero

import androidx.annotation.Keep

@Keep data class AddZalmeRoResonse(val message: String, val status: Int)
