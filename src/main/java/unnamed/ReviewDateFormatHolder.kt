package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

class ReviewDateFormatHolder {
	/**
	 * SimpleDateFormat is not thread-safe, so each call gives a new one. The server's date form
	 * (ISO date and time) is a guess.
	 */
	val reviewDateTimeFormatter: SimpleDateFormat
		get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
}
