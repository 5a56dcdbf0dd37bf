package app.metro.digital.leto.metro_android.retrofit.response

/**
 * Answer of the healthy-marathon action's categories (`actions/988`). Written from its callers
 * (ActionProductsPresenter, ActionCategoriesAdapter); the key names are guessed from them.
 */
data class GetActionCategoriesResponse(
    val data: Data
) {
    data class Data(
        val categories: List<Category>?
    ) {
        /** name is replaced by its translation before it is shown. */
        data class Category(
            val id: Int,
            var name: String
        )
    }
}
