/*
 * Category model that takes its display name from the stored language: "ru" gets the Russian
 * label, any other language English.
 */
package app.metro.digital.leto.metro_android.managers.model

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

class SpecialCategoryModel : ProductCategoryModel() {
    init {
        when (SharedPreferencesManager.getInstance().getLanguageState()) {
            "ru" -> name = "Акции"
            else ->
                name = "Promotions"
        }
    }
}
