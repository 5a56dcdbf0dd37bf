package unnamed

data class MultiCardCharacteristic2(
    val name: String,
    val slug: String,
    val isSelected: Boolean,
    val isAvailable: Boolean,
) {
    /**
     * Prints the name without the trailing 2.
     */
    override fun toString(): String =
        "MultiCardCharacteristic(name=$name, slug=$slug, isSelected=$isSelected, isAvailable=$isAvailable)"
}
