/*
 * A sealed set of commands that a reducer returns for side-effect handling. Within these files,
 * FavoriteProductsUpdater emits only SubscribeToAddress, UpdateShoppingListCache and GetProducts.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import unnamed.FilterQuery

sealed interface FavoriteProductsCommand {
    data class UpdateShoppingListCache(val id: Int) : FavoriteProductsCommand
    data object SubscribeToAddress : FavoriteProductsCommand
    data class SubscribeToFilters(val filtersKey: String) : FavoriteProductsCommand
    data object UnSubscribeFromFilterUpdates : FavoriteProductsCommand
    /**
     * The FilterQuery's from field is the paging offset. The updater resets it to 0 before each
     * request it builds here.
     */
    data class GetProducts(
        val listId: Int,
        val filters: FilterQuery,
    ) : FavoriteProductsCommand
    data object SubscribeToFavouritesUpdates : FavoriteProductsCommand
    data object UnSubscribeFromFavouritesUpdates : FavoriteProductsCommand
    data object SubscribeToTopUpStatus : FavoriteProductsCommand
    data object DisableOrderTopUp : FavoriteProductsCommand
    data object FetchLabels2in1Url : FavoriteProductsCommand
}
