/*
 * Describes one recipe characteristic filter: an id, a name, its values and paired values, all
 * defaulting to empty.
 */
package app.metro.digital.leto.metro_android.models.recipes.filters

import kotlin.Pair

data class CharacteristicFilter(
    val id: Long = 0,
    val name: String = "",
    val values: List<String> = emptyList(),
    val translateValues: List<Pair<String, String>> = emptyList()
)
