package unnamed

/**
 * Key whose [data] is compared and hashed through [keyer] instead of its own equals and hashCode.
 */
internal class ImageCacheKey(
    val data: Any,
    val keyer: AsyncImageModelEqualityDelegate,
    val options: coil3.e
) {

    /**
     * Both keys must share an equal keyer, because areEqual and hashOf are only applied through
     * that delegate.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ImageCacheKey && keyer == other.keyer && keyer.areEqual(data, other.data) && options == other.options
    }

    override fun hashCode(): Int {
        var result = keyer.hashCode()
        result = 31 * result + keyer.hashOf(data)
        result = 31 * result + options.hashCode()
        return result
    }
}
