package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutComment

/**
* Событие обновления комментария.
*/
data class OnCommentUpdated(val comment: Resource<CheckoutComment>): CheckoutEvent
