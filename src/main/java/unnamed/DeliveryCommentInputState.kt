package unnamed

/**
 *  Состояние для коммента о заказе
 */
data class DeliveryCommentInputState(
    val initialComment: String? = null,
    val isLoading: Boolean = false
)
