/*
 * Holds a named slider's products, category id and date-visibility flag.
 */
package unnamed

data class Sliders(
    val id: String,
    val name: String,
    val products: ArrayList<Any?>,
    val isDateVisible: Boolean = false,
    val categoryId: String?,
)
