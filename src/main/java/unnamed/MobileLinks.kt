/*
 * Pair of optional deeplink and web link strings, typed as BasketDraftModel.
 */
package unnamed

data class MobileLinks(
    val deeplink: String?,
    val link: String?
) : BasketDraftModel
