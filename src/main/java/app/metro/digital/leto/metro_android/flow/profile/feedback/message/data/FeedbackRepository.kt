/*
 * Forwards every feedback read and write unchanged to the local or the remote source, so callers
 * see plain RxJava Single and Completable results. Only getSubjectsMessage reshapes data. This
 * class keeps no cache, so each call reaches its source again.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.data

import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.source.FeedbackLocalDataSourceApi
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.source.FeedbackRemoteDataSourceApi
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.domain.FeedbackModel
import app.metro.digital.leto.metro_android.models.feedback.FeedbackSubject
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The feedback data for FeedbackMessageInteractor: the server's messages, themes and stores
 * through the remote source; the saved phone, the chosen store and the signed-in user through the
 * local one.
 */
class FeedbackRepository(
    private val remoteDataSourceApi: FeedbackRemoteDataSourceApi,
    private val localDataSource: FeedbackLocalDataSourceApi,
) {

    fun getIsGeoShowAllowed(): Single<Boolean> = localDataSource.getIsGeoShowAllowed()

    fun getPhoneFeedback(): Single<String> = localDataSource.getPhoneFeedback()

    /**
     * Despite the send name, the phone goes to the local source's setter, not to the remote
     * source.
     */
    fun sendPhoneFeedback(phone: String): Completable = localDataSource.setPhoneFeedback(phone)

    fun getShopId(): Single<Int> = localDataSource.getShopId()

    fun getShopModel(): Single<ShopModel> = localDataSource.getShopModel()

    fun getUserCard(): Single<String> = localDataSource.getUserCard()

    fun getUser(): Single<UserEntity> = localDataSource.getUser()

    /**
     * userId is nullable and is passed through as is; the remote source decides what null means.
     */
    fun getFeedbackList(shopId: Int, userId: String?): Single<List<FeedbackModel>> =
        remoteDataSourceApi.getFeedbackList(shopId, userId)

    fun fetchShops(): Single<List<ShopModel>> = remoteDataSourceApi.fetchShops()

    /**
     * toMutableList copies the emitted list, so callers can add or remove themes without changing
     * the list the remote source produced.
     */
    fun getSubjectsMessage(shopId: Int): Single<MutableList<FeedbackSubject>> =
        remoteDataSourceApi.getSubjectsMessage(shopId).map { it.toMutableList() }

    /**
     * Every text field arrives already wrapped as a RequestBody, and storeId is the only plain
     * value. image is null when nothing is attached.
     */
    fun sendFeedback(
        storeId: Int,
        email: RequestBody,
        phone: RequestBody,
        userId: RequestBody,
        text: RequestBody,
        id: RequestBody,
        image: MultipartBody.Part?,
    ): Completable = remoteDataSourceApi.sendFeedback(storeId, email, phone, userId, text, id, image)
}
