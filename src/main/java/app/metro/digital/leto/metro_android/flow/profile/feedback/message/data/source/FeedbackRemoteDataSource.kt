/*
 * Fetches and sends feedback data over OpvApi, subscribing each request on the io scheduler and
 * mapping responses to domain types. Feedback lists go through FeedbackModelMapper and subjects
 * through FeedbackSubjectMapper. Missing response lists become empty lists instead of errors.
 * Sending returns a Completable that finishes when the upload does.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.source

import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.mapper.FeedbackModelMapper
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.mapper.FeedbackSubjectMapper
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.domain.FeedbackModel
import app.metro.digital.leto.metro_android.models.feedback.FeedbackSubject
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

class FeedbackRemoteDataSource(
    private val opvApi: OpvApi,
    private val schedulers: Schedulers,
): FeedbackRemoteDataSourceApi {

    override fun getFeedbackList(shopId: Int, userId: String?): Single<List<FeedbackModel>> =
        opvApi.getFeedbackList(shopId, userId)
            .subscribeOn(schedulers.io)
            .map { FeedbackModelMapper.createFeedbackModels(it) }

    override fun getSubjectsMessage(shopId: Int): Single<List<FeedbackSubject>> =
        opvApi.getSubjectsMessage(shopId)
            .subscribeOn(schedulers.io)
            .map { response ->
                if (response.data.isNullOrEmpty()) emptyList()
                else response.data.map { FeedbackSubjectMapper.createFeedbackSubject(it) }
            }

    /**
     * Each part is nullable and passed through unchanged. The image is always wrapped in a
     * one-element list, so a null image is sent as a list holding null.
     */
    override fun sendFeedback(
        shopId: Int?,
        email: RequestBody?,
        phone: RequestBody?,
        userId: RequestBody?,
        text: RequestBody?,
        feedbackThemeId: RequestBody?,
        image: MultipartBody.Part?
    ): Completable =
        opvApi.sendFeedback(shopId, email, phone, userId, text, feedbackThemeId, listOf(image))
            .subscribeOn(schedulers.io)

    override fun fetchShops(): Single<List<ShopModel>> =
        opvApi.fetchShops()
            .subscribeOn(schedulers.io)
            .map { it.data ?: emptyList() }

}
