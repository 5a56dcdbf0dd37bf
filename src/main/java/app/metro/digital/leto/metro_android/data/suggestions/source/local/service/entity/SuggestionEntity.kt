package app.metro.digital.leto.metro_android.data.suggestions.source.local.service.entity

/**
 * Equality covers both fields, so the same value with a different created is a distinct entity.
 */
data class SuggestionEntity(
    val value: String,
    val created: Long,
)
