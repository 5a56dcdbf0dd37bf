package app.metro.digital.leto.metro_android.galvenor.data.datasource

import callback.ErrorHandlingFunction
import callback.PublicPromoCodesCallback
import callback.RecommendationsErrorCallback

import mapping.CountRequestMapper

import operation.OperationBody
import operation.Recommendation
import operation.RecommendationArea
import operation.RecommendationProduct

import response.OperationResponse

import scheduling.Schedulers

import android.content.Context
import android.content.Intent

import app.metro.digital.leto.metro_android.galvenor.data.remote.GalveNorRemoteApi
import app.metro.digital.leto.metro_android.galvenor.model.GalveNorOperation
import app.metro.digital.leto.metro_android.galvenor.model.GalveNorTypeIds

import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.models.GalvenorError
import cloud.galvenor.mobile_sdk.models.operation.Ids

import errorhandling.PublicPromoCodesErrorCallback

import mindboxremote.BasketActions

import mindboxdto.EditDeliveryTimeSideEffect
import mindboxdto.IndividualPromoCodesResponse
import mindboxdto.PublicPromoCodesResponse
import mindboxdto.RecommendationsResponse

import recommendation.RecommendationsCallback

/**
 * Every SDK call passes the same stored context. The schedulers are used only for the auth ticket.
 */
class GalvenorRemoteDataSource(
    private val schedulers: Schedulers,
    private val galveNorRemoteApi: GalveNorRemoteApi,
    private val galveNor: Galvenor,
    private val context: Context,
) : BasketActions {

    override fun handleIntent(intent: Intent) {
        galveNor.onNewIntent(intent)
    }

    /**
     * Only the subscribe side is scheduled here, so callers choose where results are observed.
     */
    override fun getAuthTicket() = galveNorRemoteApi.getAuthTicket().subscribeOn(schedulers.subscribeScheduler())

    override fun getIndividualPromoCodes(
        token: String,
        onSuccess: CountRequestMapper,
        onError: ErrorHandlingFunction
    ) {
        // A single Page(1, 1000) is sent, and nothing here requests further pages.
        galveNor.executeSyncOperation(
                context,
                GalveNorOperation.GET_PROMOTIONS_FOR_CLIENT.getValue(),
                EditDeliveryTimeSideEffect(
                    EditDeliveryTimeSideEffect.Client(token),
                    EditDeliveryTimeSideEffect.Page(1, 1000)
                ),
                IndividualPromoCodesResponse::class.java,
                onSuccess::invoke,
                onError::invoke
        )
    }

    override fun getPublicPromoCodes(
        token: String,
        onSuccess: PublicPromoCodesCallback,
        onError: PublicPromoCodesErrorCallback
    ) {
        // Unlike the individual request, this body carries only the client token and no Page.
        galveNor.executeSyncOperation(
            context,
            GalveNorOperation.GET_PUBLIC_PROMOTIONS_FOR_CLIENT.getValue(),
            EditDeliveryTimeSideEffect(EditDeliveryTimeSideEffect.Client(token)),
            PublicPromoCodesResponse::class.java,
            onSuccess::invoke,
            onError::invoke
        )
    }

    /**
     * Both calls receive the same message, but only the first also receives the action.
     */
    override fun trackNotificationEvent(message: String, action: String) {
        galveNor.onPushClicked(context, message, action)
        galveNor.onPushReceived(context, message)
    }

    override fun executeOperation(
        operationName: GalveNorOperation,
        operationBody: OperationBody,
        onSuccess: OperationResponse.() -> Unit,
        onError: (GalvenorError) -> Unit
    ) {
        // The callbacks are passed directly because they are already function types. Other methods
        // use ::invoke to turn their callback objects into functions.
        galveNor.executeSyncOperation(
                context,
                operationName.value,
                operationBody,
                OperationResponse::class.java,
                onSuccess,
                onError
        )
    }

    override fun executeRecommendationOperation(
        operationName: GalveNorOperation,
        operationBody: OperationBody,
        onSuccess: RecommendationsResponse.() -> Unit,
        onError: (GalvenorError) -> Unit
    ) {
        galveNor.executeSyncOperation(
                context,
                operationName.value,
                operationBody,
                RecommendationsResponse::class.java,
                onSuccess,
                onError
        )
    }

    override fun executeBackOperation(
        operationName: GalveNorOperation,
        operationBody: OperationBody,
    ) {
        // No response class or callbacks are passed, so callers get no result or error from this
        // operation.
        galveNor.executeAsyncOperation(
                context, operationName.value, operationBody
        )
    }

    override fun getRelatedProductsHighMargins(
        productId: String,
        shopId: String,
        onSuccess: RecommendationsResponse.() -> Unit,
        onError: (GalvenorError) -> Unit
    ) {
        // The shop id goes under EXTERNAL_ID and the product id under WEBSITE. Swapping them sends
        // each id under the wrong key.
        galveNor.executeSyncOperation(
                context,
                GalveNorOperation.RELATED_PRODUCTS_HIGH_MARGINS.getValue(),
                OperationBody(
                        recommend = Recommendation(
                                limit = 50,
                                ids = RecommendationArea(Ids(mapOf(GalveNorTypeIds.EXTERNAL_ID.getValue() to shopId))),
                                product = RecommendationProduct(Ids(mapOf(GalveNorTypeIds.WEBSITE.getValue() to productId)))
                        )
                ),
                RecommendationsResponse::class.java,
                onSuccess::invoke,
                onError::invoke
        )
    }

    override fun getRecommendations(
        operation: String,
        shopId: String,
        onSuccess: RecommendationsCallback,
        onError: RecommendationsErrorCallback
    ) {
        // The operation name comes from the caller as a raw string. The body matches the
        // related-products request, with a limit of 50 and the shop area, but has no product.
        galveNor.executeSyncOperation(
                context,
                operation,
                OperationBody(
                        recommend = Recommendation(
                                limit = 50,
                                ids = RecommendationArea(Ids(mapOf(GalveNorTypeIds.EXTERNAL_ID.getValue() to shopId)))
                        )
                ),
                RecommendationsResponse::class.java,
                onSuccess::invoke,
                onError::invoke
        )
    }
}
