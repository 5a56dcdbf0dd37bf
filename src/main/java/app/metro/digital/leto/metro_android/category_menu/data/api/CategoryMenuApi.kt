/*
 * Declares the Retrofit request for a store's category menu, putting the store id into the
 * relative path and emitting the response once as an RxJava Single.
 */
package app.metro.digital.leto.metro_android.category_menu.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import unnamed.CategoryMenuResponseDto

internal interface CategoryMenuApi {

    @GET("{store_id}/menu")
    fun getCategoryMenu(@Path("store_id") storeId: Int): Single<CategoryMenuResponseDto>
}
