/*
 * Submission payload with purchase type, source, city and store ids, plus two photo files.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain.model

import java.io.File

data class Order(
    val purchaseType: String,
    val source: String,
    val city: Int,
    val otherStore: Int,
    val filePhotoPriceTag: File,
    val filePhotoBarcodeTag: File,
)
