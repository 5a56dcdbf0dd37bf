package unnamed

/**
 * The annotation gives this field the key "pos", not its Kotlin name.
 */
data class Point(
    @field:rr9("pos")
    val positionLongAndLan: String
)
