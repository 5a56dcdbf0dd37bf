/*
 * Serves getArgumentValues from a map read through a delegate made by the storage manager's
 * createLazyValue.
 */
package unnamed

class LazyValueArgumentsHolder(annotation: AnnotationOwner, context: ClassResolutionContext) :
    LazyTypeDescriptor(
        context,
        annotation,
        eia.a.m
    ) {

    /**
     * Must stay declared above allValueArguments, because that property delegates to this field,
     * which would still be null if initialised later.
     */
    private val valueArgumentsStorage =
        context.components.storageManager.createLazyValue(
            DeprecatedInJavaProvider.INSTANCE
        )
    
    override fun getArgumentValues(): Map<qs6, ValueWrapper2<*>> = allValueArguments

    private val allValueArguments: Map<qs6, ValueWrapper2<*>> by valueArgumentsStorage
}
