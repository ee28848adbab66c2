/*
 * Holds one mutable, non-null url string and can be passed in a Parcel.
 */
package tech.jalviro.app.datamodel.remote.model.common

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
 data class FileUploadResponseModel(
        var url: String
    ) : Parcelable
