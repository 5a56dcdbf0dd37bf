/*
 * Parcelable wrapper so a list of Link values travels as one Bundle value.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Links(val links: List<Link>) : Parcelable
