package unnamed

/**
 * A promo code as the promotions screen lists it: its code, title and subtitle, and its
 * description when it has one.
 */
sealed class PromoCodeUiModel {
    data class Simple(val code: String?, val title: String?, val subtitle: String?) : PromoCodeUiModel()

    data class WithDescription(
        val code: String?,
        val description: String,
        val title: String?,
        val subtitle: String?,
    ) : PromoCodeUiModel()
}
