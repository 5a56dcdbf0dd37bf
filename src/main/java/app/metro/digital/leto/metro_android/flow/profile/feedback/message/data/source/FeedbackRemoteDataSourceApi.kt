/*
 * Declares the network operations of the feedback flow: loading a shop's feedback list and message
 * subjects, sending multipart feedback with an optional image, and fetching shops.
 * FeedbackRemoteDataSource implements it, returning Rx types whose requests run on the io
 * scheduler.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.source

import app.metro.digital.leto.metro_android.flow.profile.feedback.message.domain.FeedbackModel
import app.metro.digital.leto.metro_android.models.feedback.FeedbackSubject
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface FeedbackRemoteDataSourceApi {

    fun getFeedbackList(shopId: Int, userId: String?): Single<List<FeedbackModel>>

    fun sendFeedback(
        shopId: Int?,
        email: RequestBody?,
        phone: RequestBody?,
        userId: RequestBody?,
        text: RequestBody?,
        feedbackThemeId: RequestBody?,
        image: MultipartBody.Part?,
    ): Completable

    fun getSubjectsMessage(shopId: Int): Single<List<FeedbackSubject>>

    fun fetchShops(): Single<List<ShopModel>>

}
