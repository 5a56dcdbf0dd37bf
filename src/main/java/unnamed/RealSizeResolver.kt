/*
 * A SizeResolver that returns the same fixed size on every call.
 */
package unnamed

data class RealSizeResolver(
    val size: DimensionSize,
) : SizeResolver {

    override suspend fun size() = size
}
