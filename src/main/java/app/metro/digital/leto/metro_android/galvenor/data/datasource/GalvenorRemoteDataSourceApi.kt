/*
 * Contract for the SDK calls covering events, authorization tickets, the device id and
 * recommendations. Results come back in three ways: Single for tickets, callbacks for
 * recommendations and the technical authorization event, and nothing at all for plain events.
 */
package app.metro.digital.leto.metro_android.galvenor.data.datasource

import android.content.Intent

import app.metro.digital.leto.metro_android.galvenor.data.remote.GalveNorTicket
import app.metro.digital.leto.metro_android.galvenor.model.GalveNorOperation
import app.metro.digital.leto.metro_android.galvenor.model.Recommendations

import cloud.galvenor.mobile_sdk.models.GalvenorError
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.galvenor.mobile_sdk.models.operation.response.OperationResponse

import io.reactivex.Single

interface GalvenorRemoteDataSourceApi {
    fun updateGalveNorIntent(intent: Intent?)

    /**
     * Only a success callback is taken, so a failed send gives the caller no signal.
     */
    fun sendTechnicalAthorizationEvent(operationBody: OperationBodyRequest, onSuccess: (OperationResponse) -> Unit)

    /**
     * Returns a String directly and also takes a callback that receives a device id as a String.
     */
    fun updateDeviceId(saveDeviceId : (String) -> Unit): String

    fun getAuthTicket(): Single<GalveNorTicket>

    fun sendEvent(operationName: GalveNorOperation, operationBody: OperationBodyRequest)

    /**
     * operation is the operation name as a string rather than a GalveNorOperation. Success may
     * deliver null Recommendations.
     */
    fun getRecommendations(
        operation: String,
        shopId: String,
        onSuccess: (Recommendations?) -> Unit,
        onError: (GalvenorError) -> Unit
    )

    fun getRelatedProductsHighMargins(
        productId : String,
        shopId: String,
        onSuccess: (Recommendations?) -> Unit,
        onError: (GalvenorError) -> Unit
    )
}
