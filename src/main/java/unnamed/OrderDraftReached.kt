/*
 * Notification event holding a Resource2-wrapped optional order draft address.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

data class OrderDraftReached(val orderDraft: Resource2<Optional<OrderDraftAddress>>) : ProfileInfoNotificationEvent
