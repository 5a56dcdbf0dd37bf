package app.metro.digital.leto.metro_android.basket.data.api

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model.CouponsDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.DisclaimerDto
import unnamed.FeedbackQuestionsResponseDto
import unnamed.FeedbackResponse
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.entity.FeedbackSubjectResponse
import app.metro.digital.leto.metro_android.retrofit.requests.SendRatingQuery
import app.metro.digital.leto.metro_android.retrofit.response.SendRatingDto
import unnamed.RecipeDto
import unnamed.RecipeFilterDto
import unnamed.RecipesDto
import app.metro.digital.leto.metro_android.shop.data.model.nearestshop.ShopDto
import unnamed.ShopResponse
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResponseLogout
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductsIdBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.FamilyRo
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.DeliveryChangeResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticlesBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.tradecenter.TradecenterChangedResponse

interface OpvApi {
    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @GET("tradecenters/")
    fun fetchShops(): Single<ShopResponse>

    @GET("tradecenters/geo")
    fun fetchNearestShop(): Single<ShopDto>

    /**
     * storeId is nullable, but Retrofit rejects a null path value with IllegalArgumentException
     * before sending.
     */
    @GET("{store_id}/disclaimer")
    fun fetchDisclaimer(@Path("store_id") storeId: Int?): Single<DisclaimerDto>

    @GET("{shop}/recipes")
    fun getRecipes(
        @Path("shop") familyShopId: Int,
        @Query("page") page: Int
    ): Single<RecipesDto>

    /**
     * The URL is used as given, or resolved against the base URL when relative, so a full page
     * link can be fetched directly.
     */
    @GET
    fun getRecipes(@Url url: String): Single<RecipesDto>

    @GET("{shop}/recipes/get-filters")
    fun getRecipesFilters(@Path("shop") familyShopId: Int): Single<RecipeFilterDto>

    @GET("{shop}/recipes/get-recipe")
    fun getRecipe(
        @Path("shop") familyShopId: Int,
        @Query("slug") slug: String
    ): Single<RecipeDto>

    /**
     * The image part has no name here, so it must carry its own Content-Disposition, for example
     * from MultipartBody.Part.createFormData. A null shopId fails like storeId.
     */
    @Multipart
    @POST("{shopId}/feedbacks-auth-by-cookie")
    fun sendFeedback(
        @Path("shopId") shopId: Int?,
        @Part("text") text: RequestBody,
        @Part("feedback_theme_id") feedbackThemeId: RequestBody,
        @Part image: MultipartBody.Part
    ): Completable

    /**
     * Null attachments entries add no part. The list may be empty, giving only the text fields.
     */
    @Multipart
    @POST("{shopId}/feedbacks")
    fun sendFeedback(
        @Path("shopId") shopId: Int?,
        @Part("email") email: RequestBody?,
        @Part("phone") phone: RequestBody?,
        @Part("user_id") userId: RequestBody?,
        @Part("text") text: RequestBody?,
        @Part("feedback_theme_id") feedbackThemeId: RequestBody?,
        @Part attachments: List<MultipartBody.Part?>
    ): Completable

    /**
     * The customer's feedback messages to a store. No interface of the tree declared this call:
     * its path and query are a guess after the send above.
     */
    @GET("{shopId}/feedbacks")
    fun getFeedbackList(@Path("shopId") shopId: Int, @Query("user_id") userId: String?): Single<FeedbackResponse>

    /**
     * The feedback themes of a store, whose ids the send's feedback_theme_id part carries. No
     * interface of the tree declared this call: its path is a guess.
     */
    @GET("{shopId}/feedback_themes")
    fun getSubjectsMessage(@Path("shopId") shopId: Int): Single<FeedbackSubjectResponse>

    @GET("anketa/{anketaId}/questions")
    fun getFeedbackQuestions(@Path("anketaId") anketaId: Int): Single<FeedbackQuestionsResponseDto>

    /**
     * Same form as sendFeedbackWithoutSubtopic plus a subTopicId path segment. A null files list
     * or null entries add no part.
     */
    @Multipart
    @POST("anketa/{anketaId}/{topicId}/{subTopicId}")
    fun sendFeedbackWithSubtopic(
        @Path("anketaId") anketaId: Int,
        @Path("topicId") topicId: Int,
        @Path("subTopicId") subTopicId: Int,
        @Part("name") name: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("email") email: RequestBody,
        @Part("message") message: RequestBody,
        @Part files: List<MultipartBody.Part?>?,
        @Part("app_info") appInfo: RequestBody,
        @Part("user_info") userInfo: RequestBody
    ): Completable

    @Multipart
    @POST("anketa/{anketaId}/{topicId}")
    fun sendFeedbackWithoutSubtopic(
        @Path("anketaId") anketaId: Int,
        @Path("topicId") topicId: Int,
        @Part("name") name: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("email") email: RequestBody,
        @Part("message") message: RequestBody,
        @Part files: List<MultipartBody.Part?>?,
        @Part("app_info") appInfo: RequestBody,
        @Part("user_info") userInfo: RequestBody
    ): Completable

    /**
     * The customer's active basket in the store. The basket paths below are guessed from the
     * store-scoped paths above: no caller or comment names them.
     */
    @GET("{store_id}/basket")
    fun fetchActiveUserBasket(@Path("store_id") storeId: Int): Single<FamilyRo<BasketResponse>>

    /** Moves the basket to the store, for delivery to the address or for pickup (pickUp 1) there (path guessed). */
    @POST("{store_id}/basket/delivery")
    fun changeDeliveryType(
        @Path("store_id") storeId: Int,
        @Query("address") address: String,
        @Query("pick_up") pickUp: Int
    ): Single<FamilyRo<DeliveryChangeResponse>>

    /** Moves the basket to another store (path guessed). */
    @POST("{store_id}/basket/store")
    fun changeStore(@Path("store_id") storeId: Int): Single<FamilyRo<TradecenterChangedResponse>>

    /** Sets the counts of several articles in the basket (path guessed). */
    @POST("{store_id}/basket/products")
    fun putProducts(@Path("store_id") storeId: Int, @Body articles: ArticlesBody): Single<FamilyRo<BasketResponse>>

    /** Sets the count of one article in the basket (path guessed). */
    @POST("{store_id}/basket/product")
    fun putProduct(@Path("store_id") storeId: Int, @Body article: ArticleBody): Single<FamilyRo<BasketResponse>>

    /** Takes the basket lines of the given e-shop products out (path guessed). */
    @HTTP(method = "DELETE", path = "{store_id}/basket/products", hasBody = true)
    fun removeProduct(
        @Path("store_id") storeId: Int,
        @Body eshopProductsIdBody: EshopProductsIdBody
    ): Single<FamilyRo<BasketResponse>>

    /** Ends the customer's session (path guessed: SettingsRemoteDataSource is its only caller). */
    @POST("logout")
    fun logout(): Single<ResponseLogout>

    /**
     * The coupons of a store for a card; type "1" asks for the newer coupon list (path and query
     * names guessed: CouponsRemoteDataSource is the only caller).
     */
    @GET("coupons")
    fun fetchCoupons(
        @Query("store_id") shopId: Int?,
        @Query("card_number") cardNumber: String?,
        @Query("type") type: String
    ): Single<CouponsDto>

    /**
     * The customer's rating of a product in a store (path guessed from the neighbouring store
     * calls; ProductDetailsRemoteDataSource is the only caller, SendRatingDto its response type).
     */
    @POST("{shopId}/products/{article}/rating")
    fun sendRating(
        @Path("shopId") shopId: Int?,
        @Path("article") article: Int,
        @Body query: SendRatingQuery
    ): Single<SendRatingDto>
}
