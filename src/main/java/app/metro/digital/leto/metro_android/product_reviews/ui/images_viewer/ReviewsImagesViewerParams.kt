/*
 * Parcelable navigation arguments for the reviews images viewer: article, selected position and
 * the attachment paging window.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui.images_viewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewsImagesViewerParams(

        val article: Int,
        val selectedPosition: Int = 0,
        val attachmentsFrom: Int = 0,
        val attachmentsSize: Int) : Parcelable
