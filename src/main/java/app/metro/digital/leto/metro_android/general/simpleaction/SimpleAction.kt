/*
 * Describes one selectable row for a simple action list: an integer id, a text color resource
 * defaulting to mirage, literal or resource text, and a one-line default limit; Parcelable so it
 * fits in a Bundle.
 */
package app.metro.digital.leto.metro_android.general.simpleaction

import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import www.metro.com.R

@Parcelize
data class SimpleAction(
    val id: Int,
    @ColorRes val textColorRes: Int = R.color.mirage,
    val text: String? = null,
    @StringRes val textRes: Int? = null,
    val maxLines: Int = 1
) : Parcelable
