/*
 * The email-presence value starts in Resource2's Loading state unless another state is passed.
 */
package unnamed

data class OrderCancelledState(
    val hasEmail: Resource2<Boolean> = Resource2.Loading()
)
