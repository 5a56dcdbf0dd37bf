package unnamed

interface AsyncImageModelEqualityDelegate {

    /**
     * Computes the hash code of the [model].
     */
    fun hashOf(model: Any?): Int

    /**
     * Compares [a] and [b].
     */
    fun areEqual(a: Any?, b: Any?): Boolean

    object Default : AsyncImageModelEqualityDelegate {

        override fun hashOf(model: Any?): Int {
            // `ImageRequest` is hashed by selected fields; anything else uses its own hashCode.
            if (model !is ImageRequest) return model.hashCode()

            // Hashes the same fields areEqual compares, so requests that compare equal also hash
            // equal.
            var result = model.context.hashCode()
            result = 31 * result + model.data.hashCode()
            result = 961 * result + model.transformations.hashCode()
            result = 961 * result + model.sizeResolver.hashCode()
            result = 31 * result + model.scale.hashCode()
            result = 31 * result + model.precision.hashCode()
            return result
        }

        /**
         * Only the listed fields decide equality for two requests; any other ImageRequest
         * properties are ignored.
         */
        override fun areEqual(a: Any?, b: Any?): Boolean {
            // `ImageRequest`s are compared by selected fields.
            // Everything else falls back to `equals`.
            return if (a === b) {
                true
            } else if (a is ImageRequest && b is ImageRequest) {
                a.context == b.context &&
                    a.data == b.data &&
                    a.transformations == b.transformations &&
                    a.sizeResolver == b.sizeResolver &&
                    a.scale == b.scale &&
                    a.precision == b.precision
            } else {
                // Mixed types, or non-request models, use plain equals, which also handles nulls.
                a == b
            }
        }

        override fun toString() = "AsyncImageModelEqualityDelegate.Default"
    }

    companion object {

        /**
         * The default implementation for this delegate.
         */
        @JvmField
        val DEFAULT: AsyncImageModelEqualityDelegate = Default
    }
}
