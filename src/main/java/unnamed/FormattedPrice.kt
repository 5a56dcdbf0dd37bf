package unnamed

/**
 * A price split for display: the whole part, and the rest (the fraction after the point and the
 * currency or unit suffix), which screens draw in a smaller style.
 */
data class FormattedPrice(val integerPart: String, val currencyPart: String)
