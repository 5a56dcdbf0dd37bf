/*
 * Runtime-retained annotation whose companion holds two integer subcategory type constants.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation

@Retention(AnnotationRetention.RUNTIME)
annotation class SubCategoryType {
    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
    }
}
