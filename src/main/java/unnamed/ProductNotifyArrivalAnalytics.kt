package unnamed

import android.os.Build
import app.metro.digital.leto.metro_android.integration_api.type.DeviceType
import app.metro.digital.leto.metro_android.integration_api.type.SubscriptionType
import io.reactivex.Completable

/**
 * The notify-on-arrival dialog's analytics: a subscription to a product's arrival is the integration
 * API's SubscribeProductAvailabilityEvent, sent with the GraphQL client. The session variable gets the
 * store id, as the program's event sender passes it.
 */
class ProductNotifyArrivalAnalytics(private val client: ApiFactory) {

    fun track(article: Int, email: String, storeId: Int, type: SubscriptionType): Completable =
        ApolloRxSupport.toSingle(
            client.mutation(
                SubscribeProductAvailabilityEventMutation(
                    storeId.toString(), type, storeId, article, email, DeviceType.mobile, Build.VERSION.RELEASE,
                ),
            ),
        ).map { it.dataOrThrow() }.ignoreElement()
}
