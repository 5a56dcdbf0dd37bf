/*
 * Backs the descriptor's value-argument map with a storage-manager lazy value, so the map is built
 * on first read rather than at construction.
 */
package unnamed

class LazyAnnotationDescriptor2(
    annotationOwner: AnnotationOwner,
    context: ClassResolutionContext
) : LazyTypeDescriptor(
    context,
    annotationOwner,
    eia.a.t
) {

    // Computed lazily on first access.
    override val allValueArguments: Map<qs6, ValueWrapper2<Any>> by context.components.storageManager.createLazyValue(
        LazyValueComputation(2, this)
    )

}
