/*
 * Builds the favorites HTTP client from two interceptors passed to the parent: one constructed
 * here and one resolved from Koin under the ServiceLoggerInterceptor type qualifier. Each method
 * forwards its arguments to the matching IFavoritesApiService call and returns that Single. Only
 * deleteProductFromFavorites adds a subscribeOn, so the other calls run on whatever scheduler the
 * subscriber chooses. FavoritesRepository creates one instance and hands it to ServerCommunicator.
 */
package app.metro.digital.leto.metro_android.retrofit.favorites

import app.metro.digital.leto.metro_android.retrofit.response.AddFavoriteServerResponse
import app.metro.digital.leto.metro_android.retrofit.response.CreateFavoritesListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetFavoritesListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetProductsByArticlesResponse
import app.metro.digital.leto.metro_android.retrofit.response.favorite.FavoritesResponse
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import io.reactivex.Single
import unnamed.HeaderInterceptor
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import org.koin.core.qualifier.TypeQualifier
import org.koin.java.KoinJavaComponent

class FavoritesApiService : ServiceGenerator(
    listOf(
        HeaderInterceptor(),
        KoinJavaComponent.get(Interceptor::class.java, TypeQualifier(ServiceLoggerInterceptor::class))
    )
) {
    /**
     * Retrofit generates the interface implementation once per instance, and every method below
     * delegates to it.
     */
    private val favoritesApiService = retrofit.create(IFavoritesApiService::class.java)

    fun createFavoritesList(
        storeId: Int,
        hash: String
    ): Single<CreateFavoritesListResponse> {
        // The same hash is sent twice, as the "hash" query parameter and as the User-Hash header.
        return favoritesApiService.createFavoritesList(storeId, hash, hash)
    }

    fun addToFavoritesList(
        storeId: Int,
        shoppinglistId: Int,
        article: Int,
        count: Int,
        hash: String
    ): Single<AddFavoriteServerResponse> {
        // Only one article is sent per call, because the interface maps article and count to index
        // 0 of the articles array.
        return favoritesApiService.addToFavoritesList(storeId, shoppinglistId, article, count, hash)
    }

    fun getFavoritesList(storeId: Int, hash: String): Single<GetFavoritesListResponse> {
        return favoritesApiService.getFavoritesList(storeId, hash)
    }

    fun getFavoritesListById(
        storeId: Int,
        shoppingListId: Int,
        hash: String
    ): Single<FavoritesResponse> {
        return favoritesApiService.getFavoritesListById(storeId, shoppingListId, hash)
    }

    fun getProductsByArticles(
        storeId: Int,
        articles: List<Int>
    ): Single<GetProductsByArticlesResponse> {
        return favoritesApiService.getProductsByArticles(storeId, articles)
    }

    fun deleteProductFromFavorites(
        storeId: Int,
        shoppinglistId: Int,
        productId: Int
    ): Single<AddFavoriteServerResponse> {
        // The request subscribes on the RxJava IO scheduler no matter which thread the caller
        // subscribes from.
        return favoritesApiService.deleteProductFromFavorites(storeId, shoppinglistId, productId)
            .subscribeOn(Schedulers.io())
    }
}
