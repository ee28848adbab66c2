/*
 * Describes a banner read from JSON with Gson field names; it extends IdResponseModel and is
 * Parcelable for passing between Android components.
 */
package tech.jalviro.app.datamodel.remote.model.banner

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import resource.IdResponseModel
import annotations.JsonApiType as ResourceType
import com.google.gson.annotations.SerializedName as FieldName
import tech.jalviro.app.datamodel.remote.model.common.DateResponseModel

/**
 * All fields are nullable and default to null, so readers must handle a missing title, image URL
 * or creation date.
 */
@ResourceType(type = "banners")
@Keep
@Parcelize
data class BannerModel (
    @field:FieldName("title") val title : String? = null,
    @field:FieldName("image_url") val image_url : String? = null,
    @field:FieldName("created") val created : DateResponseModel? = null
) : IdResponseModel(), Parcelable
