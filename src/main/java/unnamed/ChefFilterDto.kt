package unnamed

/**
 * When not supplied, id defaults to 0 and name to the empty string.
 */
data class ChefFilterDto(

    @field:Json("id")
    val chefId: Long = 0,

    @field:Json("name")
    val chefName: String = ""

) {
    override fun toString(): String = "ChefFilterDto(id=$chefId, name=$chefName)"
}
