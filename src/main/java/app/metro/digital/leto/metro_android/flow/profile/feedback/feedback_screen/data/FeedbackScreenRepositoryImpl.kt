/*
 * Supplies the shop feedback screen's data as Rx streams. It loads the question set, builds a
 * ShopModel from three delivery values, and sends feedback. Sending first zips the sender's
 * details with a basket size, then passes the result and the form fields to SendFeedbackFunction,
 * which is also given this repository.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.data

import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import unnamed.ApiCartSource
import unnamed.BasketSizeFunction
import unnamed.BasketSizeLambdas
import unnamed.DataSourceFactory
import unnamed.DeliveryRepository
import unnamed.FeedbackStoreSource
import unnamed.Optional
import unnamed.QuestionsFunction
import unnamed.SchedulerProvider
import unnamed.SendFeedbackFunction
import unnamed.SendFeedbackLambda
import unnamed.SharedLambdas
import unnamed.ShopFeedbackApi
import unnamed.ShopModelFactory
import unnamed.UserDetailsFunction
import unnamed.UserDetailsLambdas
import unnamed.UserErrorFunction
import unnamed.UserErrorLambdas
import unnamed.ZipFunction
import unnamed.ZipLambdas

class FeedbackScreenRepositoryImpl(
    private val api: OpvApi,
    private val cartSource: ApiCartSource,
    private val deliveryRepository: DeliveryRepository,
    private val dataSourceFactory: DataSourceFactory,
    private val feedbackStore: FeedbackStoreSource,
    private val schedulerProvider: SchedulerProvider,
) : ShopFeedbackApi {

    /**
     * Each subscription makes a new request to OpvApi with the argument 27, on the background
     * scheduler. The reply is mapped through QuestionsFunction, and nothing is cached.
     */
    override fun getShopFeedbackStore() =
        api.getFeedbackQuestions(27)
            .subscribeOn(schedulerProvider.background())
            .map(QuestionsFunction(9, SharedLambdas(11)))

    override fun getShopModel(): Single<ShopModel> {
        val basketSize: Single<Int> = deliveryRepository.getBasketSize()
        val deliveryAddressId: Single<String> = deliveryRepository.getDeliveryAddressId()
        val shopCoordinates: Single<Optional<CoordinatesShopModel>> = deliveryRepository.getShopCoordinates()

        // The factory runs only when all three Singles succeed; if any one of them fails, the
        // zipped Single fails. No scheduler is set here.
        return Single.zip(basketSize, deliveryAddressId, shopCoordinates, ShopModelFactory::createStoreModel)
    }

    override fun sendFeedback(
        feedback: Int,
        idFeedback: Int?,
        description: String?,
        imageFiles: List<File>,
        authorized: Boolean,
        user: FeedbackUnAuthRequestModel?,
        basketSize: Int?,
        needToUpdateDeliveryCartInfo: Boolean,
        checkAddress: Boolean
    ): Completable {
        // In the authorized branch the details come from the passed user with no network call. The
        // name is the surname and name joined by a space and trimmed, so surname "Ivanova" with a
        // null name gives "Ivanova". The phone keeps digits only, so "+7 (900) 123-45-67" becomes
        // "79001234567". A null user gives blank name, phone and email.
        val returnedSingle: Single<UserDetails> = if (authorized) {
            Single.just(
                UserDetails(
                    "${user?.surname ?: ""} ${user?.name ?: ""}".trim(),
                    (user?.phone ?: "").filter { it.isDigit() },
                    user?.email ?: "",
                    "0000000000000000000000"
                )
            )
        } else {
            // Otherwise the user is loaded from the cart source and mapped into UserDetails. Any
            // load error is handed to UserErrorFunction, which is given this repository.
            cartSource.loadUser()
                .map(UserDetailsFunction(12, UserDetailsLambdas(11)))
                .onErrorResumeNext(UserErrorFunction(10, UserErrorLambdas(11, this)))
        }

        // The basket size is always 0 when checkAddress is false. When it is true, a positive
        // passed value is used as it is, so 3 stays 3. A null or 0 value, or a negative one, is
        // loaded from the delivery repository instead, and a failed load becomes 0.
        val returnedBasketSizeSingle = if (checkAddress) {
            if (basketSize != null && basketSize > 0) {
                Single.just(basketSize)
            } else {
                deliveryRepository.getBasketSize()
                    .map(BasketSizeFunction(17, BasketSizeLambdas(7)))
                    .onErrorReturnItem(0)
            }
        } else {
            Single.just(0)
        }

        // The send starts only after both the user details and the basket size are ready. The
        // following subscribeOn moves subscription to both zipped sources and to the send onto the
        // background scheduler.
        return Single.zip(
            returnedSingle,
            returnedBasketSizeSingle,
            ZipFunction(1, ZipLambdas(0.toByte(), 12))
        )
            .subscribeOn(schedulerProvider.background())
            .flatMapCompletable(
                SendFeedbackFunction(
                    10,
                    SendFeedbackLambda(
                        description,
                        needToUpdateDeliveryCartInfo,
                        checkAddress,
                        imageFiles,
                        idFeedback,
                        this,
                        feedback
                    )
                )
            )
    }


    /**
     * Sender details carried through the zip into the send. The phone holds digits only when built
     * in the authorized branch.
     */
    data class UserDetails(val name: String, val phone: String, val email: String, val barcode: String)

}
