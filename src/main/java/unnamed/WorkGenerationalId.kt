package unnamed

/**
 * Data structure representing a generation of a WorkSpec.
 */
public data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
