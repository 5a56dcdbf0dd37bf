package app.metro.digital.leto.metro_android.product_details.domain.model

/**
 * How much of a product a store has, read from the stock text that the server sends with it (the
 * colour of the card's stock line follows it). The words are a guess: the server's texts are not
 * in the program.
 */
enum class ProductStockLevel {
    OUT_OF_STOCK, ENDING, LOW, SUFFICIENT, HIGH, UNKNOWN;

    companion object {
        fun fromText(text: String?): ProductStockLevel {
            val lower = text.orEmpty().lowercase()
            return when {
                lower.isBlank() -> UNKNOWN
                "нет" in lower -> OUT_OF_STOCK
                "заканчива" in lower -> ENDING
                "мало" in lower -> LOW
                "достаточно" in lower -> SUFFICIENT
                "много" in lower -> HIGH
                else -> UNKNOWN
            }
        }
    }
}
