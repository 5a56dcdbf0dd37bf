/*
 * Holds one multi-card characteristic value for display; only toString is overridden, and the
 * other data class members are generated.
 */
package unnamed

data class MultiCardUiCharacteristic(
    val name: String,
    val slug: String,
    val isSelected: Boolean,
    val isAvailable: Boolean,
) {
    /**
     * Prints the class name as MultiCardCharacteristic.
     */
    override fun toString(): String =
        "MultiCardCharacteristic(name=$name, slug=$slug, isSelected=$isSelected, isAvailable=$isAvailable)"
}
