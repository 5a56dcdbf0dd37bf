/*
 * Parcelable holder of replacement choices: the chosen option or null, an optional string-resource
 * disclaimer, and every option wrapped as a selectable entry.
 */
package app.metro.digital.leto.metro_android.basket.domain.model.marketplace

import android.os.Parcelable

import androidx.annotation.StringRes

import app.metro.digital.leto.metro_android.core.Selectable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReplacementOptions(
    val selectedReplacementOption: ReplacementOption?,
    @StringRes val disclaimer: Int?,
    val replacementOptions: List<Selectable<ReplacementOption>>
) : Parcelable
