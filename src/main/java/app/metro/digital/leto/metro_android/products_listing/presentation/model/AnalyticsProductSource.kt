/*
 * Parcelable pair of optional analytics labels, both null when omitted.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsProductSource(
    val functionalType: String? = null,
    val functionalName: String? = null
) : Parcelable
