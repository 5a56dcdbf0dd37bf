/*
 * Wraps the Galvenor mobile SDK and a remote API behind GalvenorRemoteDataSourceApi. Events and
 * recommendation requests go to the SDK with the stored Android context and an operation name.
 * That name comes from GalveNorOperation or, for getRecommendations, from the caller. SDK results
 * come back through the callbacks passed in, not as return values. Only the auth ticket is fetched
 * reactively, as a Single subscribed on the io scheduler. Both recommendation requests share one
 * limit and a shop area keyed by an external id.
 */
package app.metro.digital.leto.metro_android.galvenor.data.datasource

import android.content.Context
import android.content.Intent

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.galvenor.data.remote.GalveNorRemoteApi
import app.metro.digital.leto.metro_android.galvenor.data.remote.GalveNorTicket
import app.metro.digital.leto.metro_android.galvenor.model.GalveNorOperation
import app.metro.digital.leto.metro_android.galvenor.model.GalveNorTypeIds
import app.metro.digital.leto.metro_android.galvenor.model.Recommendations

import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.models.GalvenorError
import cloud.galvenor.mobile_sdk.models.operation.Ids
import cloud.galvenor.mobile_sdk.models.operation.request.AreaRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.galvenor.mobile_sdk.models.operation.request.ProductRequest
import cloud.galvenor.mobile_sdk.models.operation.request.RecommendationRequest
import cloud.galvenor.mobile_sdk.models.operation.response.OperationResponse

import io.reactivex.Single

class GalvenorRemoteDataSource(
    private val schedulers: Schedulers,
    private val galveNorRemoteApi: GalveNorRemoteApi,
    private val galveNor: Galvenor,
    private val context: Context,
) : GalvenorRemoteDataSourceApi {

    /**
     * Hands the intent, which may be null, straight to the SDK.
     */
    override fun updateGalveNorIntent(intent: Intent?) {
        galveNor.onNewIntent(intent)
    }

    /**
     * Errors are dropped: the app is marked installed only on success, so a failed event is sent
     * again on a later run.
     */
    override fun sendTechnicalAthorizationEvent(
        operationBody: OperationBodyRequest,
        onSuccess: (OperationResponse) -> Unit
    ) {
        galveNor.executeSyncOperation(
            context,
            GalveNorOperation.AUTHORIZATION.getValue(),
            operationBody,
            OperationResponse::class.java,
            onSuccess
        ) {}
    }

    /**
     * Passes saveDeviceId to the SDK's device-id subscription and returns the SDK's string result
     * as is.
     */
    override fun updateDeviceId(saveDeviceId: (String) -> Unit): String =
        galveNor.subscribeDeviceUuid(saveDeviceId)

    /**
     * subscribeOn moves the subscription, and so the request, onto the io scheduler. The caller
     * still picks where results are observed.
     */
    override fun getAuthTicket(): Single<GalveNorTicket> =
        galveNorRemoteApi.getAuthTicket().subscribeOn(schedulers.io)

    /**
     * Nothing comes back from the async operation, so the caller learns nothing of its success or
     * failure.
     */
    override fun sendEvent(operationName: GalveNorOperation, operationBody: OperationBodyRequest) {
        galveNor.executeAsyncOperation(context, operationName.getValue(), operationBody)
    }

    /**
     * The operation name comes from the caller as a raw string. The body asks for up to 50
     * recommendations for the shop area.
     */
    override fun getRecommendations(
        operation: String,
        shopId: String,
        onSuccess: (Recommendations?) -> Unit,
        onError: (GalvenorError) -> Unit
    ) {
        galveNor.executeSyncOperation(
            context,
            operation,
            OperationBodyRequest(recommendation = RecommendationRequest(limit = RECOMMENDATIONS_LIMIT, area = shopArea(shopId))),
            Recommendations::class.java,
            onSuccess,
            onError
        )
    }

    override fun getRelatedProductsHighMargins(
        productId: String,
        shopId: String,
        onSuccess: (Recommendations?) -> Unit,
        onError: (GalvenorError) -> Unit
    ) {
        // Uses the same limit and shop area as getRecommendations under a fixed operation name. It
        // adds the product, keyed by productId under the website id type.
        galveNor.executeSyncOperation(
            context,
            GalveNorOperation.RELATED_PRODUCTS_HIGH_MARGINS.getValue(),
            OperationBodyRequest(
                recommendation = RecommendationRequest(
                    limit = RECOMMENDATIONS_LIMIT,
                    area = shopArea(shopId),
                    product = ProductRequest(Ids(mapOf(GalveNorTypeIds.WEBSITE.getValue() to productId)))
                )
            ),
            Recommendations::class.java,
            onSuccess,
            onError
        )
    }

    /**
     * For shopId "42" this builds Ids holding one entry: the external-id type mapped to "42".
     */
    private fun shopArea(shopId: String) = AreaRequest(Ids(mapOf(GalveNorTypeIds.EXTERNAL_ID.getValue() to shopId)))

    private companion object {
        // Both recommendation requests share this cap, so changing it affects getRecommendations
        // and getRelatedProductsHighMargins together.
        const val RECOMMENDATIONS_LIMIT = 50
    }
}
