package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import android.content.res.Resources
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.AmountFormatter
import unnamed.ProductReviewsData
import unnamed.ThreadLocalProvider

class ReviewDetailsFormatter(
    private val resources: Resources,
    private val dateTimeFormatter: AmountFormatter
) {

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance. Its month names
     * follow the default locale at the moment that thread first creates it.
     */
    private val reviewDateTimeFormat by ThreadLocalProvider(
        {
            SimpleDateFormat(
                "dd MMM yyyy",
                Locale.getDefault()
            )
        })

    companion object {

        // Keeps only non-blank image attachment paths, limited to the given count
        fun takeImageUrls(maxShowPhotosCount: Int, attachments: List<ProductReviewsData.Attachment>): List<String> {
            return attachments.mapNotNull {
                when {
                    // The type match ignores case. Blank paths are dropped before the limit is
                    // applied: with a limit of 3 and 5 images, 2 of them blank, all 3 usable ones
                    // are kept.
                    it.type.equals("image", true) && it.filePath.isNotBlank() -> it.filePath
                    else -> null
                }
            }.take(maxShowPhotosCount)
        }
    }
}
