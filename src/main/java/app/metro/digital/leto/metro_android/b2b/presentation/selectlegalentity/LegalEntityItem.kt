/*
 * Holds one legal entity's id, name parts, optional kpp, inn and barcode, and is Parcelable
 * through @Parcelize.
 */
package app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalEntityItem(
    val id: Long,
    val lastName: String,
    private val firstName: String,
    val kpp: String?,
    val inn: String?,
    private val barcode: String?
) : Parcelable
