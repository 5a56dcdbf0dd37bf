package app.metro.digital.leto.metro_android.catalog.presentation.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a product listing was opened for: a category, a search, a landing, a brand, previously
 * purchased products, a family-offer or privilege promotion, or a shopping list's favourites. Listings carry it in their
 * parcelled arguments.
 */
@Parcelize
enum class CategoryType : Parcelable {
    CATEGORY,
    SEARCH,
    LANDING,
    BRAND,
    PREVIOUSLY_PURCHASED,
    FAMILY_OFFER,
    PRIVILEGE_PROMO,
    FAVORITES
}
