package unnamed

/** The text cut to at most [limit] characters, as analytics parameters take it. */
fun truncate(limit: Int, text: String): String = if (text.length > limit) text.substring(0, limit) else text
