/*
 * Checks a dynamic category's settings against the selected filter. Every setting must match. The
 * first failing setting, or one of an unknown type, returns false, and a category with no settings
 * matches.
 */
package unnamed

import app.metro.digital.leto.metro_android.products.DynamicProductSettingsType
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products.domain.model.DynamicCategory

/**
 * Tells whether a category's quick filter (a dynamic category of the listing) is applied by the
 * selected filter.
 */
internal object QuickFilterMatcher {

    fun matchesDynamicSettings(
        category: DynamicCategory,
        selectedFilter: SelectedFilter
    ): Boolean {
        for (setting in category.dynamicProductSettings) {
            val matches = when (setting.type) {
                DynamicProductSettingsType.PRICE.value -> {
                    val selectedPriceRange = selectedFilter.priceRange ?: return false
                    // A bound of zero or less stands for no bound, so the selected side must then
                    // be null. Settings 0..500 match only a selected min of null and a max of 500.
                    val expectedMin = setting.minValue.takeIf { it > 0.0 }
                    val expectedMax = setting.maxValue.takeIf { it > 0.0 }
                    selectedPriceRange.selectedMin == expectedMin &&
                        selectedPriceRange.selectedMax == expectedMax
                }

                DynamicProductSettingsType.PROMO.value -> {
                    selectedFilter.isPromo
                }

                DynamicProductSettingsType.CHARACTERISTIC.value -> {
                    val selectedSlugs =
                        selectedFilter.attributes[setting.attributeId]
                    // The selected values may include more slugs than the setting's, but must hold
                    // all of them; an attribute with no selection fails.
                    selectedSlugs?.containsAll(setting.slugs) == true
                }

                else -> false
            }

            if (!matches) return false
        }

        return true
    }
}
