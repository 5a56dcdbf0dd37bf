/*
 * Describes an annotation-like type whose source comes from the owner, or NO_SOURCE when there is
 * none. Its type is computed lazily on first access, and it always reports empty argument values
 * and no default value.
 */
package unnamed

open class LazyTypeDescriptor(
    context: ClassResolutionContext,
    owner: AnnotationOwner?,
    @JvmField val className: ClassName
) : AnnotatedDescriptor {

    final override val annotations: SourceInfo = if (owner != null) {
        context.components.logger.source(owner)
    } else {
        SourceInfo.NO_SOURCE
    }

    /**
     * TypeComputation receives this descriptor, and the delegate from appConfig defers the work
     * until type is first read.
     */
    final override val type: SimpleType by context.components.appConfig.lazyValue(TypeComputation(0, context, this))

    @JvmField
    val firstArgument: AnnotationArgument? =
        if (owner != null) owner.arguments.firstOrNull() as AnnotationArgument? else null

    @JvmField
    val isDefault: Boolean = false

    final override fun getContainingDeclaration(): ClassName = className

    override fun getArgumentValues(): Map<Name, ValueWrapper<*>> = emptyMap()

    final override fun hasDefaultValue(): Boolean = isDefault
}
