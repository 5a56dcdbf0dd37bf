/*
 * Room row of table Suggestions, keyed by the text itself so one text has one row; created
 * defaults to epoch millis at construction.
 */
package app.metro.digital.leto.metro_android.data.suggestions.source.local.service.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Suggestions")
data class SuggestionEntity(
    @PrimaryKey val value: String,
    val created: Long = System.currentTimeMillis(),
)
