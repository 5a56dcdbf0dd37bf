package unnamed

/**
 * attachments has unknown element type; readers get Any? and must cast.
 */
internal data class CreateReviewUiState(
    val productInfoResource: Resource2<Product>,
    val reviewTextCounter: String,
    val isConfirmEnabled: Boolean,
    val attachments: ArrayList<*>,
    val isAddAttachmentVisible: Boolean,
    val isLoadingConfirmation: Boolean,
) {
    data class Product(
        val name: String,
        val imageUrl: String?,
    )
}
