package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This date written in [pattern]. */
fun Date.formatDate(pattern: String, locale: Locale): String = SimpleDateFormat(pattern, locale).format(this)

/** This text read as a date in [pattern], or null when it does not parse. */
fun String.parseDate(pattern: String, locale: Locale): Date? =
    try {
        SimpleDateFormat(pattern, locale).parse(this)
    } catch (e: ParseException) {
        null
    }

/** This date rewritten from the pattern [from] to the pattern [to], or null when it does not parse. */
fun String.convertDateFormat(from: String, to: String, locale: Locale): String? =
    parseDate(from, locale)?.formatDate(to, locale)
