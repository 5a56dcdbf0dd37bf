package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.tea

import app.metro.digital.leto.metro_android.core.rx.Determinate

/**
 * The product replacements store's message with the outcome of merging the baskets, as its command mapper hands it on.
 */
data class MergeBaskets(
    val value: Determinate
)
