/*
 * Wraps each favorites call on FavoritesApiService in a Single that reports request failures as
 * Response values instead of errors. Every public method passes its arguments unchanged to the
 * service. It maps a successful body into Response.Result, turns an HttpException into
 * DetailHttpError with its status code and message, and wraps any other throwable in
 * CustomThrowable inside Error. It then applies the shared singleTransformer. Callers therefore
 * branch on the Response subtype in onSuccess rather than handling request failures in onError.
 */
package app.metro.digital.leto.metro_android.retrofit.favorites

import app.metro.digital.leto.metro_android.retrofit.response.AddFavoriteServerResponse
import app.metro.digital.leto.metro_android.retrofit.response.CreateFavoritesListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetFavoritesListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetProductsByArticlesResponse
import app.metro.digital.leto.metro_android.retrofit.response.favorite.FavoritesResponse
import app.metro.digital.leto.metro_android.retrofit.single_transformer.singleTransformer
import io.reactivex.Single
import retrofit2.HttpException

class ServerCommunicator(private val favoritesApiService: FavoritesApiService){
    /**
     * Result type of every call in this class: subscribers match on the subclass to tell success
     * from HTTP and other failures, and the type parameter keeps one Single type for all outcomes
     * of a call.
     */
    sealed class Response<T>{
        class ConnectError<T> : Response<T>()

        data class Result<T>(val result: T) : Response<T>()

        data class Error<T>(val throwable: Throwable) : Response<T>()

        /**
         * Built here from an HttpException with the code and message only, so detail stays at its
         * null default.
         */
        data class DetailHttpError<T>(val code: Int, val message: String, val detail : Details? = null) : Response<T>()
    }

    /**
     * The explicit type argument on map widens Result to Response, so onErrorReturn can return the
     * other subtypes in the same stream.
     */
    fun createFavoritesList(storeId : Int, hash : String) : Single<Response<CreateFavoritesListResponse>> {
        return favoritesApiService.createFavoritesList(storeId, hash)
            .map<Response<CreateFavoritesListResponse>> { data -> Response.Result(data) }
            .onErrorReturn{ throwable ->
                if (throwable is HttpException){
                    // code() is the HTTP status, for example 404, and message() is the status text
                    // of that response; any non-HTTP failure, such as a timeout, falls to the else
                    // branch instead.
                    Response.DetailHttpError(throwable.code(), throwable.message())
                }
                else Response.Error(CustomThrowable(throwable))
            }
            .compose(singleTransformer<Response<CreateFavoritesListResponse>>())
    }

    /**
     * Same wrapping as createFavoritesList; the list id, article and count go to the service in
     * that order, followed by the hash.
     */
    fun addToFavoritesList(storeId : Int, shoppinglistId: Int, article : Int, count : Int, hash: String) : Single<Response<AddFavoriteServerResponse>> {
        return favoritesApiService.addToFavoritesList(storeId, shoppinglistId, article, count, hash)
            .map<Response<AddFavoriteServerResponse>> { data -> Response.Result(data) }
            .onErrorReturn{ throwable ->
                if (throwable is HttpException){
                    Response.DetailHttpError(throwable.code(), throwable.message())
                }
                else Response.Error(CustomThrowable(throwable))
            }
            .compose(singleTransformer<Response<AddFavoriteServerResponse>>())
    }

    /**
     * Fetches the favorites lists for a store, while getFavoritesListById below fetches one list
     * by its id; both send the hash.
     */
    fun getFavoritesList(storeId : Int, hash: String) : Single<Response<GetFavoritesListResponse>> {
        return favoritesApiService.getFavoritesList(storeId, hash)
            .map<Response<GetFavoritesListResponse>> { data -> Response.Result(data) }
            .onErrorReturn{ throwable ->
                if (throwable is HttpException){
                    Response.DetailHttpError(throwable.code(), throwable.message())
                }
                else Response.Error(CustomThrowable(throwable))
            }
            .compose(singleTransformer<Response<GetFavoritesListResponse>>())
    }

    fun getFavoritesListById(storeId : Int, shoppingListId: Int, hash: String) : Single<Response<FavoritesResponse>> {
        return favoritesApiService.getFavoritesListById(storeId, shoppingListId, hash)
            .map<Response<FavoritesResponse>> { data -> Response.Result(data) }
            .onErrorReturn{ throwable ->
                if (throwable is HttpException){
                    Response.DetailHttpError(throwable.code(), throwable.message())
                }
                else Response.Error(CustomThrowable(throwable))
            }
            .compose(singleTransformer<Response<FavoritesResponse>>())
    }

    /**
     * Takes no hash; the article list is forwarded as given, an empty list included.
     */
    fun getProductsByArticles(storeId : Int, articles : List<Int>) : Single<Response<GetProductsByArticlesResponse>> {
        return favoritesApiService.getProductsByArticles(storeId, articles)
            .map<Response<GetProductsByArticlesResponse>> { data -> Response.Result(data) }
            .onErrorReturn{ throwable ->
                if (throwable is HttpException){
                    Response.DetailHttpError(throwable.code(), throwable.message())
                }
                else Response.Error(CustomThrowable(throwable))
            }
            .compose(singleTransformer<Response<GetProductsByArticlesResponse>>())
    }

    /**
     * Also takes no hash, and reuses AddFavoriteServerResponse as its success type.
     */
    fun deleteProductFromFavorites(storeId : Int, shoppinglistId: Int, productId : Int) : Single<Response<AddFavoriteServerResponse>> {
        return favoritesApiService.deleteProductFromFavorites(storeId, shoppinglistId, productId)
            .map<Response<AddFavoriteServerResponse>> { data -> Response.Result(data) }
            .onErrorReturn{ throwable ->
                if (throwable is HttpException){
                    Response.DetailHttpError(throwable.code(), throwable.message())
                }
                else Response.Error(CustomThrowable(throwable))
            }
            .compose(singleTransformer<Response<AddFavoriteServerResponse>>())
    }

    /**
     * Shape for DetailHttpError.detail; both fields are nullable, so an absent property_path or
     * message stays null.
     */
    data class Details(val property_path: String?, val message: String?)
}
