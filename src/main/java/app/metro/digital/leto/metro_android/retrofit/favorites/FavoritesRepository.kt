/*
 * Acts as the app-wide entry point for favorites calls and holds a single ServerCommunicator built
 * around one FavoritesApiService. Each method passes its arguments through unchanged. Results come
 * back as ServerCommunicator.Response wrappers rather than the raw Retrofit bodies. Because this
 * is a Kotlin object, the communicator and the service's Koin lookup are built on first access,
 * and a failure there surfaces at that first call.
 */
package app.metro.digital.leto.metro_android.retrofit.favorites

import app.metro.digital.leto.metro_android.retrofit.response.AddFavoriteServerResponse
import app.metro.digital.leto.metro_android.retrofit.response.CreateFavoritesListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetFavoritesListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetProductsByArticlesResponse
import app.metro.digital.leto.metro_android.retrofit.response.favorite.FavoritesResponse
import io.reactivex.Single

object FavoritesRepository {

    /**
     * This one instance is shared by every caller of the repository, so all favorites traffic goes
     * through the same client and interceptors.
     */
    private val serverCommunicator =
        ServerCommunicator(FavoritesApiService())

    fun createFavoritesList(
        storeId: Int,
        hash: String): Single<ServerCommunicator.Response<CreateFavoritesListResponse>> {
        return serverCommunicator.createFavoritesList(storeId, hash)
    }

    fun addToFavoritesList(
        storeId: Int,
        shoppinglistId: Int,
        article: Int,
        count: Int,
        hash: String): Single<ServerCommunicator.Response<AddFavoriteServerResponse>> {
        // Adds one article with its count to an existing list, identified by shoppinglistId within
        // the store.
        return serverCommunicator.addToFavoritesList(
            storeId,
            shoppinglistId,
            article,
            count,
            hash)
    }

    fun getFavoritesList(
        storeId: Int,
        hash: String): Single<ServerCommunicator.Response<GetFavoritesListResponse>> {
        return serverCommunicator.getFavoritesList(storeId, hash)
    }

    fun getFavoritesListById(
        storeId: Int,
        shoppingListId: Int,
        hash: String): Single<ServerCommunicator.Response<FavoritesResponse>> {
        return serverCommunicator.getFavoritesListById(
            storeId,
            shoppingListId,
            hash)
    }

    fun getProductsByArticles(
        storeId: Int,
        articles: List<Int>): Single<ServerCommunicator.Response<GetProductsByArticlesResponse>> {
        // An empty articles list still makes a request, just without any articles[] parameters.
        return serverCommunicator.getProductsByArticles(storeId, articles)
    }

    fun deleteProductFromFavorites(
        storeId: Int,
        shoppinglistId: Int,
        productId: Int): Single<ServerCommunicator.Response<AddFavoriteServerResponse>> {
        // Unlike the other list calls here, this one takes no hash, so no User-Hash header is sent
        // for the delete.
        return serverCommunicator.deleteProductFromFavorites(
            storeId,
            shoppinglistId,
            productId
        )
    }
}
