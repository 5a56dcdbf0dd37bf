/*
 * Keeps the first descriptor passed to b() that satisfies the predicate in the shared ObjectRef
 * and ignores every later one. c() stays true only while the ref is still empty, and a() returns
 * the stored descriptor or null.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

class FirstMatchingDescriptorCollector(
    @JvmField val found: Ref.ObjectRef<CallableMemberDescriptor?>,
    @JvmField val predicate: (CallableMemberDescriptor) -> Boolean,
) : cb2.b<CallableMemberDescriptor, CallableMemberDescriptor?>() {
    override fun a(): CallableMemberDescriptor? = found.element
    
    override fun c(current: CallableMemberDescriptor): Boolean = found.element == null
    
    override fun b(descriptor: CallableMemberDescriptor) {
        if (found.element == null && predicate(descriptor)) {
            found.element = descriptor
        }
    }
}
