/*
 * Declares the favorites HTTP endpoints for Retrofit. Each path begins with the store id segment
 * and is resolved against the base URL of the Retrofit instance that creates the interface. Each
 * call returns a Single that emits the parsed body. A non-2xx status arrives as an HttpException,
 * which CustomThrowable can turn into a message.
 */
package app.metro.digital.leto.metro_android.retrofit.favorites

import app.metro.digital.leto.metro_android.retrofit.response.AddFavoriteServerResponse
import app.metro.digital.leto.metro_android.retrofit.response.CreateFavoritesListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetFavoritesListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetProductsByArticlesResponse
import app.metro.digital.leto.metro_android.retrofit.response.favorite.FavoritesResponse
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IFavoritesApiService {

    /**
     * Each list element becomes its own articles[] parameter, so [10, 20] sends articles[]=10 and
     * articles[]=20.
     */
    @GET("{store_id}/products")
    fun getProductsByArticles(
        @Path("store_id") storeId: Int,
        @Query("articles[]") articles: List<Int>
    ): Single<GetProductsByArticlesResponse>

    /**
     * Returns the lists of the user identified by the User-Hash header.
     */
    @GET("{store_id}/shoppinglists")
    fun getFavoritesList(
        @Path("store_id") storeId: Int,
        @Header("User-Hash") hash: String
    ): Single<GetFavoritesListResponse>

    @GET("{store_id}/shoppinglists/{shoppinglist_id}")
    fun getFavoritesListById(
        @Path("store_id") storeId: Int,
        @Path("shoppinglist_id") shoppingListId: Int,
        @Header("User-Hash") hash: String
    ): Single<FavoritesResponse>

    /**
     * Creates a list in the given store, with the user hash carried both as a query parameter and
     * as a header.
     */
    @POST("{store_id}/shoppinglists")
    fun createFavoritesList(
        @Path("store_id") storeId: Int,
        @Query("hash") hash: String,
        @Header("User-Hash") headerHash: String
    ): Single<CreateFavoritesListResponse>

    /**
     * Indexed keys describe a one-item array: article 123 with count 2 is sent as
     * articles[0][article]=123 and articles[0][count]=2.
     */
    @PUT("{store_id}/shoppinglists/{shoppinglist_id}")
    fun addToFavoritesList(
        @Path("store_id") storeId: Int,
        @Path("shoppinglist_id") shoppinglistId: Int,
        @Query("articles[0][article]") article: Int,
        @Query("articles[0][count]") count: Int,
        @Header("User-Hash") headerHash: String
    ): Single<AddFavoriteServerResponse>

    /**
     * The product is chosen by the shoppinglist_product_id query parameter, not by a path segment,
     * and the request carries no User-Hash header.
     */
    @DELETE("{store_id}/shoppinglists/{shoppinglist_id}")
    fun deleteProductFromFavorites(
        @Path("store_id") storeId: Int,
        @Path("shoppinglist_id") shoppinglistId: Int,
        @Query("shoppinglist_product_id") productId: Int
    ): Single<AddFavoriteServerResponse>
}
