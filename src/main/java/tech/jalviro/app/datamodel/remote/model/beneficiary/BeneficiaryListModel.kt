/*
 * Carries one beneficiary row for a list, Parcelable for passing between Android components; every
 * field is a non-null String, including date and status.
 */
package tech.jalviro.app.datamodel.remote.model.beneficiary

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BeneficiaryListModel(
    val id : String,
    val date : String,
    val name : String,
    val phone : String,
    val ashaName : String,
    val beneficiaryId : String,
    val ashaPhone : String,
    val scheme : String,
    val imageUrl : String,
    val status : String
) : Parcelable
