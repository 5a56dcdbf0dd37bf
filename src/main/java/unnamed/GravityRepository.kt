package unnamed

import ai.valdalix.gravity_sdk.GravitySDK
import ai.valdalix.gravity_sdk.models.RequestContext
import ai.valdalix.gravity_sdk.models.UserEvent
import app.metro.digital.leto.metro_android.integrations.gravity.GravitySDKWrapper
import io.reactivex.Completable

/**
 * The program's side of the Gravity SDK: page views, events and the cart, each sent through the
 * SDK on the current activity once the SDK is ready.
 */
class GravityRepository(
    val sdkWrapper: GravitySDKWrapper,
    val activityProvider: ActivityProvider,
    val pageContextFactory: GravityEventFactory,
) {

    /**
     * Reports a view of [page] with the selected store (null when none). Without a current
     * activity nothing is sent and the result completes at once.
     */
    fun trackView(page: ListingPage, storeId: String?): Completable {
        val activity = activityProvider.getActivity() ?: return Completable.complete()
        val pageContext = pageContextFactory.createEvent(page, storeId)
        return whenSdkReady { it.trackView(pageContext, activity) }
    }

    /** Sends [events] in [pageContext]; without a current activity nothing is sent. */
    fun track(events: List<UserEvent>, pageContext: RequestContext): Completable {
        val activity = activityProvider.getActivity() ?: return Completable.complete()
        return whenSdkReady { it.triggerEvent(events.toList(), pageContext, activity) }
    }

    /** Sends the whole cart, one item per product line. */
    fun updateCart(items: List<CartItem>, pageContext: RequestContext): Completable =
        track(listOf(UserEvent("updateCart", mapOf("cart" to items))), pageContext)

    /**
     * Runs [action] on the SDK once the wrapper's start has completed and the SDK is enabled; the
     * result fails when the SDK has no instance.
     */
    fun whenSdkReady(action: (GravitySDK) -> Unit): Completable =
        sdkWrapper.completionSubject.andThen(sdkWrapper.whenSdkReady {
            action(GravitySDK.instance ?: throw Exception("GravitySDK has not been initialized"))
        })
}
