/*
 * Bundles banners, actions, a supervisor flag and statistics into one Parcelable holder whose
 * properties are all mutable, so callers can fill one instance in field by field.
 */
package tech.jalviro.app.datamodel.remote.model.home

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tech.jalviro.app.datamodel.local.model.action.ActionModel
import tech.jalviro.app.datamodel.remote.model.banner.BannerModel
import tech.jalviro.app.datamodel.remote.model.statistics.DashboardStatisticsModel

/**
 * With no arguments, both lists start empty and statistics starts null. Only banners among the
 * lists is nullable, so it alone can later be set to null.
 */
@Keep
@Parcelize
data class HomeFragmentModel(
    var banners : List<BannerModel>? = emptyList(),
    var actions : List<ActionModel> = emptyList(),
    var isSuperVisor : Boolean = false,
    var statistics: DashboardStatisticsModel? = null
) : Parcelable
