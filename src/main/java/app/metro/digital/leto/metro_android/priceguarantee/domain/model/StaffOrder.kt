/*
 * Staff order data that carries both photos as File objects and adds a workPlace id but no ticket
 * number.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain.model

import java.io.File

data class StaffOrder(
    val purchaseType: String,
    val source: String,
    val city: Int,
    val otherStore: Int,
    val filePhotoPriceTag: File,
    val filePhotoBarcodeTag: File,
    val workPlace: Int
)
