package unnamed

import java.text.SimpleDateFormat

internal class ReviewDateFormatHolder {
	/**
	 * SimpleDateFormat is not thread-safe, so one instance must not be shared between threads.
	 */
	val reviewDateTimeFormat: SimpleDateFormat by ThreadLocalProvider { SimpleDateFormat() }
}
