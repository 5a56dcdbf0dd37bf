/*
 * Wraps a parcelable item with a parcelable selection flag that defaults to unselected.
 */
package app.metro.digital.leto.metro_android.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Selectable<T : Parcelable>(
    val data: T,
    val isSelected: Boolean = false
) : Parcelable
