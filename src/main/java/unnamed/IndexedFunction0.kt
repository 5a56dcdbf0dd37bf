/*
 * Returns the value of one of several stored bodies, each casting storage to the type its branch
 * expects, so storage of a different type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

/** Several lambda bodies in one class; [arity] picks the body that runs against [storage]. */
class IndexedFunction0(val arity: Int, private val storage: Any) : () -> Any? {
    override fun invoke(): Any? {
        // Any arity outside 0 to 5, including negatives, reaches the last branch, which copies an
        // iterable into a new list.
        return when (arity) {
            0 -> (storage as TypedElement).type

            1 -> {
                val result = (storage as Ref.ObjectRef<*>).element
                // A null element raises an uninitialized-property exception naming "result", so
                // this branch never returns null.
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                    throw NullPointerException()
                }
                result as ComputationResult
            }

            2 -> (storage as kotlin.reflect.jvm.internal.a).k(true)

            3 -> {
                val accessor = storage as kotlin.reflect.jvm.internal.h.c<*>
                var getter: GetterDescriptor? = accessor.D().o().getter
                // With no getter on the descriptor, a default one is created with empty
                // annotations and initialized with the descriptor's own type.
                if (getter == null) {
                    getter = DefaultAccessors.createGetter(accessor.D().o(), AnnotationSet.Companion.EMPTY)
                    getter.initialize(accessor.D().o().type)
                }
                getter
            }

            4 -> {
                val scope = storage as DeserializedClassDescriptor.a
                scope.g.e(scope.`this$0`)
            }

            5 -> {
                val typeParameter = storage as kotlin.reflect.jvm.internal.f0
                val container = typeParameter.b
                // The parent passed on is null unless the container is a KClassImpl.
                val classImpl = container as? KClassImpl<*>
                val parent = if (classImpl != null) classImpl.c.value.c() else null
                kotlin.reflect.jvm.internal.n0.d
                val list = typeParameter.e.e
                val classLoader = container.ownerClass().classLoader
                kotlin.reflect.jvm.internal.n0.a.a(list, parent, typeParameter, classLoader)
            }

            else -> ((storage as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a).o.x() as Iterable<*>)
                .toList()
        }
    }
}
