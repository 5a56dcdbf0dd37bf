package unnamed

/** The text cut to at most [limit] characters, as analytics parameters take it. */
fun truncate(limit: Int, text: String): String = text.take(limit)
