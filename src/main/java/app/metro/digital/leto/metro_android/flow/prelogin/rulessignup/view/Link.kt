/*
 * Parcelable pair of link text and target Uri, so it can be passed through a Bundle.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Link(val text: String, val url: Uri) : Parcelable
