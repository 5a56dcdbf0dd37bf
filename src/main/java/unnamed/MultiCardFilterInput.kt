package unnamed

/**
 * The GraphQL input MulticardFilters: a multi-card and the characteristic values chosen in it.
 * Field names as the query's writer gives them (multicard_id, filters); those of a filter's entry
 * are a guess from the answer's characteristic (id, and a value's slug).
 */
data class MultiCardFilterInput(
    val multicardId: Int,
    val filters: List<CharacteristicFilterInput>,
)

data class CharacteristicFilterInput(
    val id: Int,
    val slug: String,
)
