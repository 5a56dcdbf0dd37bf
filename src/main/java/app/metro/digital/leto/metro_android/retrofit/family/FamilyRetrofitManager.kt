/*
 * Builds one Retrofit client for the recipe API when the object is created and exposes FamilyApi
 * calls as RxJava Singles. The OkHttp client gets 120-second connect, write and read timeouts and
 * SSL setup from SSLTool. It also uses the injected interceptor as a network interceptor, so that
 * interceptor sees each request as it goes over the network. JSON is converted with Gson.
 */
package app.metro.digital.leto.metro_android.retrofit.family

import app.metro.digital.leto.metro_android.dadata.rest.tools.SSLTool
import app.metro.digital.leto.metro_android.family.data.api.FamilyApi
import app.metro.digital.leto.metro_android.models.recipes.filters.RecipeFilterRequest
import app.metro.digital.leto.metro_android.models.recipes.recipe.RecipeModel
import app.metro.digital.leto.metro_android.models.recipes.recipes.RecipesRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Deprecated("Don't use or update, create new data source and use it")
class FamilyRetrofitManager(private val loggerInterceptor: Interceptor) {

    private val familyRetrofit: Retrofit

    init {

        val clientBuilder = OkHttpClient.Builder()

        // configured but never added to the client
        val httpLoggingInterceptor = HttpLoggingInterceptor()

        // The second assignment overrides this one, so the level ends as BODY.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        clientBuilder.connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)

        SSLTool.injectionFactory(clientBuilder)

        // A network interceptor is skipped for responses served from cache and runs again on each
        // redirect.
        clientBuilder.addNetworkInterceptor(loggerInterceptor)

        val client = clientBuilder.build()

        // Retrofit requires the base URL to end with "/"; relative endpoint paths in FamilyApi are
        // resolved against it.
        familyRetrofit = Retrofit.Builder()
            .baseUrl("https://api.shop.example/api/v1/API_KEY_PLACEHOLDER/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }

    /**
     * This initializer must stay below the init block, because Kotlin runs initializers in
     * declaration order and familyRetrofit is only assigned there.
     */
    private val familyApi: FamilyApi = familyRetrofit.create(FamilyApi::class.java)

    /**
     * No schedulers are applied here, so the caller chooses where the call runs and where results
     * arrive.
     */
    fun getRecipes(familyShopId: Int, page: Int): Single<RecipesRequest> {
        return familyApi.getRecipes(familyShopId, page)
    }

    fun getRecipesFilters(familyShopId: Int): Single<RecipeFilterRequest> {
        return familyApi.getRecipesFilters(familyShopId)
    }

    fun getRecipes(url: String): Single<RecipesRequest> {
        return familyApi.getRecipes(url)
    }

    /**
     * Unlike the other methods, this one subscribes on the IO scheduler and delivers results on
     * the Android main thread.
     */
    fun getRecipeUseName(familyShopId: Int, slug: String): Single<RecipeModel> {
        return familyApi.getRecipeUseName(familyShopId, slug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
