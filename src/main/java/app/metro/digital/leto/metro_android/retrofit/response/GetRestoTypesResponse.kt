/*
 * Carries a parsed list of types with the reply's status fields, each type having an id, a name
 * and a count.
 */
package app.metro.digital.leto.metro_android.retrofit.response

data class GetRestoTypesResponse(
    val action: String,
    val controller: String,
    val status: Int,
    val statusMeans: String,
    val types: List<Type>
) {
    /**
     * isChecked is the only var here, so a type's selection can be toggled after parsing without
     * copying the object.
     */
    data class Type(
        val cnt: Int? = 0,
        val id: Int? = 0,
        val name: String? = "",
        var isChecked: Boolean? = false
    )

}
