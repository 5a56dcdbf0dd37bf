/*
 * Maps delivery flags to localized strings. The express flag chooses the type label and the
 * default time text. The business flag chooses the business label and the description.
 */
package app.metro.digital.leto.metro_android.address

import android.content.Context
import app.metro.digital.leto.metro_android.R

object DeliveryFormatter {

    private const val DEFAULT_PRODUCT_COUNT = "40 000"

    fun formatTypeDelivery(context: Context, isExpressDelivery: Boolean): String {
        return if (isExpressDelivery) context.getString(R.string.express_delivery) else context.getString(R.string.normal_delivery)
    }

    fun formatTypeBusinessDelivery(context: Context, isBusinessDelivery: Boolean): String {
        return if (isBusinessDelivery) context.getString(R.string.business_delivery) else context.getString(R.string.normal_delivery)
    }

    fun formatTimeDelivery(context: Context, isExpressDelivery: Boolean): String {
        return if (isExpressDelivery) context.getString(R.string.default_express_delivery_time) else context.getString(R.string.default_normal_delivery_time)
    }

    /**
     * A business delivery ignores productCount and gets the documents text. Otherwise the count is
     * inserted into the normal-delivery template, and an empty count such as "" is replaced by
     * DEFAULT_PRODUCT_COUNT.
     */
    fun formatDescriptionDelivery(context: Context, isBusinessDelivery: Boolean, productCount: String): String {
        return if (isBusinessDelivery) context.getString(R.string.with_full_package_of_documents) else context.getString(R.string.description_normal_delivery,
            productCount.ifEmpty { DEFAULT_PRODUCT_COUNT }
        )
    }
}
