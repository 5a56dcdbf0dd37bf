package unnamed

/**
 * The order-cancelled screen's store: its one command (Subscribe: follow the signed-in user) and its
 * one message (UserUpdate: whether the user has an e-mail to send feedback from).
 */
sealed interface OrderCancelledEvent {
    object Subscribe : OrderCancelledEvent
}

data class UserUpdate(val hasEmail: Resource<Boolean>)

/**
 * The reducer of the order-cancelled screen: it keeps whether the user has an e-mail. Nothing on
 * the screen asks for a side effect yet.
 */
class OrderCancelledStoreConfig : com.metro.tea.core.reducer.Reducer<OrderCancelledState, UserUpdate, FeedbackScreenEvents, OrderCancelledEvent> {
    override fun reduce(state: OrderCancelledState, message: UserUpdate) =
        com.metro.tea.core.reducer.StateUpdate<OrderCancelledState, FeedbackScreenEvents, OrderCancelledEvent>(
            when (val hasEmail = message.hasEmail) {
                is Resource.Success -> state.copy(hasEmail = Resource2.Data(hasEmail.data))
                is Resource.Failure -> state.copy(hasEmail = Resource2.Error(hasEmail.throwable))
                else -> null
            }, null, null,
        )
}
