package unnamed

import org.joda.time.DateTime

/** The time span of an order's delivery or pickup, from [start] to [end]. */
data class TimeInterval(val start: DateTime, val end: DateTime)
