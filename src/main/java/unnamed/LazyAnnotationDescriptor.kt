/*
 * Describes an annotation whose argument map is built lazily by the storage manager on first
 * access rather than in the constructor.
 */
package unnamed

internal class LazyAnnotationDescriptor(
    owner: AnnotationOwner,
    c: ClassResolutionContext,
) : LazyTypeDescriptor(c, owner, StandardNames.FqNames.annotationName) {
    override val allValueArguments by c.components.storageManager.createLazyValue {
        // If no constructor is found, the annotation reports no arguments and an empty map is
        // returned.
        val constructor = LazyModuleDescriptor.findFirstFunction(module, type)?.constructor
            ?: return@createLazyValue mapOf()

        javaAnnotation.getArguments().mapValueHolders { valueHolders ->
            valueHolders
                .map { (name, arg) ->
                    name to arg(constructor.where(name).single() as MutableablePropertyDescriptor)
                }
                .toMap()
        }
    }
}
