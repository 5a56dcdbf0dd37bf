/*
 * Receives the id of a category tapped in ActionCategoriesAdapter.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.adapters

interface CallbackCategoryClick {

    fun onCategoryClick(categoryId: Int)

}
