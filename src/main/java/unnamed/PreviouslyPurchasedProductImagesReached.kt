/*
 * Screen event and hub message carrying previously purchased product image strings in a Resource.
 */
package unnamed

data class PreviouslyPurchasedProductImagesReached(val images: Resource<List<String>>) : ScreenEvent, HubMsg
