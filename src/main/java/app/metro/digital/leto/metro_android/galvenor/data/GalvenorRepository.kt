/*
 * Keeps analytics and recommendation traffic for one SDK behind a single class: flags and ids are
 * read from or written to the local source, while events and queries go to the remote source. Most
 * send methods pair a GalveNorOperation with a body from GalveNorFactory. The technical
 * authorization event instead waits for a success callback before marking the app as installed,
 * and the device id call hands over a callback that stores whatever id the remote side reports.
 * Recommendation calls pass the caller's success and error callbacks straight through, so results
 * arrive through those callbacks rather than as a return value.
 */
package app.metro.digital.leto.metro_android.galvenor.data

import android.content.Intent

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.galvenor.data.datasource.GalvenorLocalDataSourceApi
import app.metro.digital.leto.metro_android.galvenor.data.datasource.GalvenorRemoteDataSourceApi
import app.metro.digital.leto.metro_android.galvenor.data.remote.GalveNorTicket
import app.metro.digital.leto.metro_android.galvenor.factory.GalveNorFactory
import app.metro.digital.leto.metro_android.galvenor.model.EditProfileGalveNor
import app.metro.digital.leto.metro_android.galvenor.model.EditProfileUserGalveNor
import app.metro.digital.leto.metro_android.galvenor.model.GalveNorOperation
import app.metro.digital.leto.metro_android.galvenor.model.Recommendations
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

import cloud.galvenor.mobile_sdk.models.GalvenorError
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest

import io.reactivex.Single

import java.text.ParseException

/**
 * Bridges stored preferences and the remote SDK. Every send method builds its body through
 * GalveNorFactory and passes it to sendEvent, which returns nothing, so callers never see a result
 * or an error.
 */
class GalvenorRepository(
    private val localDataSource: GalvenorLocalDataSourceApi,
    private val remoteDataSource: GalvenorRemoteDataSourceApi
) {
    // local data source
    fun getInstallationId(): Single<Optional<String>> = localDataSource.getInstallationId()

    /**
     * Forwards the Intent untouched; the remote contract also accepts null, but this entry point
     * only passes a non-null Intent.
     */
    fun updateGalveNorIntent(intent: Intent) {
        remoteDataSource.updateGalveNorIntent(intent)
    }

    /**
     * Only reachable through the success callback below, so the stored installed flag becomes true
     * only after the remote side acknowledges the technical authorization event; if that send
     * fails, nothing is written here.
     */
    private fun setInstalledApp() {
        localDataSource.setInstalledApp(true)
    }

    fun isInstalledApp(): Single<Boolean> {
        return localDataSource.isInstalledApp()
    }

    fun sendTechnicalAthorizationEvent(installationId: String, phone: String) {
        remoteDataSource.sendTechnicalAthorizationEvent(
            operationBody = GalveNorFactory.formMbEventTechnicalAthorization(
                installationId, phone

            ),
            onSuccess = {
                setInstalledApp()
            }
        )
    }


    /**
     * Returns the remote source's String right away and passes saveDeviceId as the callback, so
     * the id that reaches local storage comes through that callback rather than through this
     * return value.
     */
    fun updateDeviceId(): String {
        return remoteDataSource.updateDeviceId(::saveDeviceId)
    }

    /**
     * If building the body throws ParseException, the exception surfaces before sendEvent runs, so
     * no registration event is sent.
     */
    @Throws(ParseException::class)
    fun sendRegistrationMobileEvent(
        cardholder: Cardholder,
        isSubscribed: Boolean,
        storeId: Int
    ) {
        sendEvent(
            GalveNorOperation.REGISTRATION,
            GalveNorFactory.formMbEventSignedUp(cardholder, isSubscribed, storeId)
        )
    }

    fun sendAuthorizationMobileEvent(mobilePhone: String, cardholderId: String) {
        sendEvent(
            GalveNorOperation.AUTHORIZATION,
            GalveNorFactory.formMbEventAuth(mobilePhone, cardholderId)
        )
    }

    /**
     * Calls the remote sendEvent directly instead of the private sendEvent wrapper; both paths
     * reach the same remote method with the same arguments.
     */
    fun sendCustomerZoneDefinition(externalId: String) {
        remoteDataSource.sendEvent(
            GalveNorOperation.CUSTOMER_ZONE_DEFINITION,
            GalveNorFactory.formMbEventCustomerZoneDefinition(externalId)
        )
    }

    fun sendViewProductEvent(productId: String) {
        sendEvent(
            GalveNorOperation.VIEW_PRODUCT,
            GalveNorFactory.formMbEventProduct(productId)
        )
    }

    fun sendViewCategoryEvent(categoryId: String) {
        sendEvent(
            GalveNorOperation.VIEW_CATEGORY,
            GalveNorFactory.formMbEventCategory(categoryId)
        )
    }

    fun sendSetCartEvent(products: List<MarketplaceProduct>) {
        sendEvent(
            GalveNorOperation.SET_CART,
            GalveNorFactory.formMbEventCart(products)
        )
    }

    /**
     * Clearing the cart sends an empty body under CLEAR_CARD_MOBILE rather than an empty product
     * list through formMbEventCart.
     */
    fun sendClearCartEvent() {
        sendEvent(
            GalveNorOperation.CLEAR_CARD_MOBILE,
            GalveNorFactory.formMbEmptyEvent()
        )
    }

    fun getAuthTicket(): Single<GalveNorTicket> = remoteDataSource.getAuthTicket()

    fun sendAppOpenedEvent() {
        sendEvent(
            GalveNorOperation.OPEN_APPLICATION,
            GalveNorFactory.formMbEmptyEvent()
        )
    }

    fun sendViewCardEvent(phone: String) {
        sendEvent(
            GalveNorOperation.VIEW_CARD,
            GalveNorFactory.formMbEventViewCard(phone)
        )
    }

    fun getAuthTicket(accessToken: String): Single<GalveNorTicket> = remoteDataSource.getAuthTicket()

    /**
     * Nullable subscription flags are collapsed with == true, so null counts as not subscribed:
     * isEmailSubscribed null gives false, and true gives true. The ticket half of the pair
     * supplies the authentication ticket, and shopId is sent in its string form.
     */
    @Throws(ParseException::class)
    fun sendProfileUserEvent(profileInfo: Pair<GalveNorTicket, EditProfileUserGalveNor>) {
        sendEvent(
            GalveNorOperation.PROFILE,
            GalveNorFactory.formMbEventProfile(
                profileInfo.second.userModel,
                profileInfo.second.shopId.toString(),
                profileInfo.first.authenticationTicket,
                profileInfo.second.subscriptions.isEmailSubscribed == true,
                profileInfo.second.subscriptions.isMobileSubscribed == true
            )
        )
    }

    /**
     * Builds the same kind of profile body as sendProfileUserEvent, but from a cardholder, and the
     * subscription flags are passed as they are without collapsing nulls.
     */
    @Throws(ParseException::class)
    fun sendProfileEvent(profileInfo: Pair<GalveNorTicket, EditProfileGalveNor>) {
        sendEvent(
            GalveNorOperation.PROFILE, GalveNorFactory.formMbEventProfile(
                profileInfo.second.cardholder,
                profileInfo.second.shopId.toString(),
                profileInfo.first.authenticationTicket,
                profileInfo.second.isEmailSubscribed,
                profileInfo.second.isMobileSubscribed
            )
        )
    }

    fun sendSystemSubscribeEvent(isEnabled: Boolean, phone: String) {
        sendEvent(
            GalveNorOperation.SYSTEM_SUBSCRIBE,
            GalveNorFactory.formMbEventNotifications(isEnabled, phone)
        )
    }

    /**
     * isAuthorized picks the operation name: true sends PERSONAL_RECOMMENDATIONS and false sends
     * POPULAR_RECOMMENDATIONS, each converted with getValue() because the remote call takes a
     * string. The callbacks go through unchanged, so onSuccess may receive null.
     */
    fun getRecommendations(
        isAuthorized: Boolean,
        shopId: String,
        onSuccess: (Recommendations?) -> Unit,
        onError: (GalvenorError) -> Unit
    ) {
        remoteDataSource.getRecommendations(
            operation = if (isAuthorized) GalveNorOperation.PERSONAL_RECOMMENDATIONS.getValue()
            else GalveNorOperation.POPULAR_RECOMMENDATIONS.getValue(),
            shopId,
            onSuccess,
            onError
        )

    }

    fun getRelatedProductsHighMargins(
        productId: String,
        shopId: String,
        onSuccess: (Recommendations?) -> Unit,
        onError: (GalvenorError) -> Unit
    ) {
        remoteDataSource.getRelatedProductsHighMargins(
            productId,
            shopId,
            onSuccess,
            onError
        )
    }


    private fun sendEvent(operationName: GalveNorOperation, operationBody: OperationBodyRequest) {
        return remoteDataSource.sendEvent(operationName, operationBody)
    }

    private fun saveDeviceId(deviceId: String) {
        localDataSource.saveDeviceIdGalveNorSDK(deviceId)
    }
}
