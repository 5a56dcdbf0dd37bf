/*
 * Pairs catalog items with a Resource holding an optional catalog sticker.
 */
package unnamed

data class CatalogItemsWithSticker(
    val catalogItems: CatalogItems,
    val stickerResource: Resource<CatalogSticker?>,
)
