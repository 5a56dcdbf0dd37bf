package unnamed

import app.metro.digital.leto.metro_android.type.Range

/**
 * Every field defaults to Maybe2.Absent, so callers set only those they need.
 */
data class AttributeFilter(
    val id: Maybe2<String> = Maybe2.Absent,
    val values: Maybe2<List<String>> = Maybe2.Absent,
    val range: Maybe2<Range> = Maybe2.Absent,
    val hru_filter_slug: Maybe2<String> = Maybe2.Absent,
)
