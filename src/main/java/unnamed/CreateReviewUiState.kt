package unnamed

/**
 * What the create-review screen shows: attachments are the picked files' uris.
 */
data class CreateReviewUiState(
    val productInfoResource: Resource2<Product>,
    val reviewTextCounter: String,
    val isConfirmEnabled: Boolean,
    val attachments: List<android.net.Uri>,
    val isAddAttachmentVisible: Boolean,
    val isLoadingConfirmation: Boolean,
) {
    data class Product(
        val name: String,
        val imageUrl: String?,
    )
}
