/*
 * Data class holding a Resource2 wrapping a user id string.
 */
package unnamed

data class OnBasketFetchCompleted(
    val metroUserId: Resource2<String>
)
