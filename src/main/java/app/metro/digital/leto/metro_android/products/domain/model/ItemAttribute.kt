/*
 * Immutable parcelable product attribute whose fields are all nullable, so any may be absent.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemAttribute(
    val parentId: Int?,
    val parentName: String?,
    val text: String?,
    val slug: String?,
    val total: Int?
) : Parcelable
