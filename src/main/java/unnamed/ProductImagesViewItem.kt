package unnamed

/** The hub row of the previously purchased products widget: the images of those products. */
data class ProductImagesViewItem(val images: List<String>) : ViewItem2()
