/*
 * Wraps the feedback repository's Rx streams for the profile feedback screens: it reads settings
 * and the saved phone, lists past feedback with shop data attached, loads subjects, and sends
 * feedback. Both send paths build the message text through FeedbackMessageFunctions and then meet
 * in sendFeedbackInternal, which turns every field into a multipart body before calling
 * repository.sendFeedback. The reads chain repository calls with flatMap, so each step starts only
 * after the previous Single succeeds, and an error ends the whole chain. The class keeps no state
 * of its own beyond the repository.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback

import app.metro.digital.leto.metro_android.flow.profile.feedback.FeedbackMessageFunctions.addShopInfo
import app.metro.digital.leto.metro_android.flow.profile.feedback.FeedbackMessageFunctions.createTextForAuthFeedback
import app.metro.digital.leto.metro_android.flow.profile.feedback.FeedbackMessageFunctions.createTextForUnAuthFeedback
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.FeedbackRepository
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.domain.FeedbackModel
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.SendFeedbackArgs
import app.metro.digital.leto.metro_android.models.feedback.FeedbackSubject
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FeedbackMessageInteractor(private val repository: FeedbackRepository) {

    /**
     * Разрешен ли показ геопозиции в обратной связи
     */
    fun getIsGeoShowAllowed(): Single<Boolean> {
        return repository.getIsGeoShowAllowed()
    }

    fun getPhoneFeedback(): Single<String> {
        return repository.getPhoneFeedback()
    }

    /**
     * The phone goes to repository.sendPhoneFeedback, and nothing is saved until the returned
     * Completable is subscribed.
     */
    fun savePhoneFeedback(phone: String): Completable {
        return repository.sendPhoneFeedback(phone)
    }

    /**
     * Runs four repository calls in order: shop ID, user card, the feedback list for that pair,
     * then the shop list. Each feedback item is then passed through addShopInfo with the whole
     * shop list. The Pairs carry earlier results forward, because each flatMap sees only its own
     * input. An empty feedback list gives an empty result, but fetchShops is still called.
     */
    fun getFeedbackList(): Single<List<FeedbackModel>> {
        return repository.getShopId()
            .flatMap { shopId ->
                repository.getUserCard()
                    .map { userCard ->
                        Pair(shopId, userCard)
                    }
            }
            .flatMap { (shopId, userCard) ->
                repository.getFeedbackList(shopId, userCard)
            }
            .flatMap { feedbackList ->
                repository.fetchShops()
                    .map { shopList ->
                        Pair(feedbackList, shopList)
                    }
            }
            .map { (feedbackList, shopList) ->
                feedbackList.map { feedback ->
                    addShopInfo(feedback, shopList)
                }
            }
    }

    /**
     * Subjects are requested for the shop ID that the repository currently holds.
     */
    fun getSubjectsMessage(): Single<MutableList<FeedbackSubject>> {
        return repository.getShopId()
            .flatMap { shopId ->
                repository.getSubjectsMessage(shopId)
            }
    }

    /**
     * An email or phone missing from the request model becomes an empty string. No card is passed,
     * so the user ID falls back to the default in sendFeedbackInternal.
     */
    fun sendFeedbackUnAuth(args: SendFeedbackArgs): Completable {
        val text = createTextForUnAuthFeedback(args)

        return sendFeedbackInternal(
            args.requestModel.email.orEmpty(),
            args.requestModel.phone.orEmpty(),
            text,
            args.shopId,
            args.id,
            args.attachment
        )
    }

    fun sendFeedback(
        text: String,
        file: File?,
        id: Int,
        appVersion: String,
        shopIdNullable: Int?
    ): Completable {
        // An explicit shop ID wins, and the stored one is read only when it is null. For example,
        // shopIdNullable = 5 sends to store 5 whatever the repository holds.
        val shopIdSingle = if (shopIdNullable != null) {
            Single.just(shopIdNullable)
        } else {
            repository.getShopId()
        }

        // The user is loaded first and then the shop ID. Their pair feeds
        // createTextForAuthFeedback, so the send starts only after both have succeeded.
        return repository.getUser()
            .flatMap { user ->
                shopIdSingle
                    .map { shopIdValue ->
                        Pair(shopIdValue, user)
                    }
            }
            .flatMapCompletable { (shopIdValue, user) ->
                val generatedText = createTextForAuthFeedback(
                    text,
                    user,
                    shopIdValue,
                    appVersion
                )

                // Unlike the unauthenticated path, this passes the user's card, which replaces the
                // default user ID whenever it is non-null.
                sendFeedbackInternal(
                    user.email.orEmpty(),
                    user.phone,
                    generatedText,
                    shopIdValue,
                    id,
                    file,
                    user.card
                )
            }
    }

    fun getShop(): Single<ShopModel> {
        return repository.getShopModel()
    }

    private fun sendFeedbackInternal(
        email: String,
        phone: String,
        text: String,
        storeId: Int,
        id: Int,
        attachment: File?,
        userId: String? = null
    ): Completable {
        // The first DEFAULT_SUBSTRING_PHONE characters of the phone are dropped, so "+79991234567"
        // is sent as "9991234567". A phone shorter than two characters is sent empty. Without a
        // card, DEFAULT_FEEDBACK_TEXT is sent as the user ID. Every field is sent as a text/plain
        // part.
        return repository.sendFeedback(
            storeId = storeId,
            email = email.toRequestBody(MEDIA_TYPE_TEXT.toMediaType()),
            phone = phone.drop(DEFAULT_SUBSTRING_PHONE).toRequestBody(MEDIA_TYPE_TEXT.toMediaType()),
            userId = (userId ?: DEFAULT_FEEDBACK_TEXT)
                .toRequestBody(MEDIA_TYPE_TEXT.toMediaType()),
            text = text
                .toRequestBody(MEDIA_TYPE_TEXT.toMediaType()),
            id = id.toString()
                .toRequestBody(MEDIA_TYPE_TEXT.toMediaType()),
            image = attachment
                ?.asRequestBody(MEDIA_TYPE_IMAGE.toMediaType())
                ?.let {
                    // The part is named by PART_NAME_ATTACHMENT and keeps the file's own name.
                    // With no file, image is null and no attachment part is built.
                    MultipartBody.Part.createFormData(
                        PART_NAME_ATTACHMENT,
                        attachment.name,
                        it
                    )
                }
        )
    }

    companion object {
        const val DEFAULT_FEEDBACK_TEXT = "0000000000000000000000"
        const val DEFAULT_SUBSTRING_PHONE = 2
        const val DEFAULT_SHOP_ID = 0

        /**
         * Every attachment is labelled image/png, whatever the file's real format.
         */
        private const val MEDIA_TYPE_IMAGE = "image/png"
        private const val MEDIA_TYPE_TEXT = "text/plain"
        private const val PART_NAME_ATTACHMENT = "attachment"
    }
}
