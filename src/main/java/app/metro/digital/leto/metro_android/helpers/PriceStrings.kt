package app.metro.digital.leto.metro_android.helpers

/**
 * A price in roubles as the loyalty catalogue's rows print it: up to two fraction digits, with a
 * dot (PriceFormatter's decimal format), e.g. 1490.5 gives "1490.5" and 99.0 gives "99".
 */
fun Double.toPriceString(): String = PriceFormatter.decimalFormat.format(this).replace(',', '.')
