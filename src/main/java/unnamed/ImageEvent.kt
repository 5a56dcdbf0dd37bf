package unnamed

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails

/**
 * The messages of the create-review screen's reducer (CreateReviewReducer). The ones the screen's
 * fragment and command handler send and that no file holds are written here, from the reducer's
 * reads.
 */
interface ImageEvent

/** The product of the review, as the command handler loaded it. */
data class ProductInfoLoaded(val resource: Resource2<ProductDetails>) : ImageEvent

/** The stars the customer chose. */
data class RatingSelectedEvent(val rating: Int) : ImageEvent

/** The attachment slot whose remove button was tapped. */
data class RemoveAttachmentEvent(val position: Int) : ImageEvent

object ConfirmClickedEvent : ImageEvent

object OpenRulesEvent : ImageEvent
