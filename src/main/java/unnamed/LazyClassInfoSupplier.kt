/*
 * Lazily computes a list of classes, with kind deciding what receiver and argument hold. Kind 0
 * collects the subclasses of a KClassImpl, and every other kind resolves the classes of a Java
 * package through the receiver's javaClassResolver.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl

class LazyClassInfoSupplier(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        if (kind == 0) {
            val kClassImpl = receiver as KClassImpl<*>
            val data = argument as KClassImpl<*>.a
            val jClass = kClassImpl.jClass
            val loader = safeClassLoader(jClass)
            val metadata = data.b()
            // Metadata names win. The reflective permittedSubclasses path runs only when there is
            // no metadata and isSealed returns true, and a null from either check gives an empty
            // list. Names that loadKClass cannot load are dropped.
            return when {
                metadata != null -> {
                    val className = metadata.subclassNames
                    className.mapNotNull { name ->
                        loadKClass(loader, name)
                    }
                }

                SealedClassSupport.isSealed(jClass) == true -> {
                    val permittedSubclasses = SealedClassSupport.cache().permittedSubclasses
                    val classes = if (permittedSubclasses == null) {
                        null
                    } else {
                        permittedSubclasses.invoke(jClass) as Array<Class<*>>
                    }
                    classes?.map { kotlinClassOf(it) } ?: emptyList()
                }

                else -> emptyList()
            }
        }

        val javaClassResolver = (receiver as ClassResolutionContext).components.javaClassResolver
        val jPackage = argument as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
        return javaClassResolver.resolve(jPackage.n, receiver).toList()
    }
}
