package unnamed

/** A decimal comma becomes a dot, so "12,50 ₽" reads "12.50 ₽" and "3,5" parses as 3.5. */
fun String.normalizeDecimal(): String = replace(',', '.')
