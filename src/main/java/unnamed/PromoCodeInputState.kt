package unnamed

/**
 * The defaults describe an idle input: no code, no error, not loading.
 */
data class PromoCodeInputState(
        val initialPromoCode: String? = null,
        val promoCode: String? = null,
        val errorText: String? = null,
        val isLoading: Boolean = false,
)
