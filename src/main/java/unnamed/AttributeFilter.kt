package unnamed

import com.apollographql.apollo.api.Optional
import app.metro.digital.leto.metro_android.type.Range

/**
 * Every field defaults to Optional.Absent, so callers set only those they need.
 */
data class AttributeFilter(
    val id: Optional<String> = Optional.Absent,
    val values: Optional<List<String>> = Optional.Absent,
    val range: Optional<Range> = Optional.Absent,
    val hru_filter_slug: Optional<String> = Optional.Absent,
)
