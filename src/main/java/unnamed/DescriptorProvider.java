/*
 * Contract for looking up function descriptors with a kind filter and a name predicate, and a
 * class descriptor by name and lookup location; Defaults holds a mask-driven form of the function
 * lookup.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public interface DescriptorProvider {

    final class Defaults {
        // Uses the default kind filter when bit 0 of the mask is set.
        public static Collection getFunctionDescriptors(DescriptorProvider descriptorProvider, DescriptorKindFilter descriptorKindFilter, int mask) {
            // Without bit 0 the caller's filter is passed on, even if it is null.
            if ((mask & 1) != 0) {
                descriptorKindFilter = DescriptorKindFilter.ALL_KINDS_FILTER;
            }
            MemberScope.INSTANCE.getClass();
            // Whatever the mask, the name predicate here is
            // DescriptorFunctions.isPublicOrPackageMember.
            return descriptorProvider.getFunctionDescriptors(descriptorKindFilter, DescriptorFunctions.isPublicOrPackageMember);
        }
    }

    Collection<TreeNode> getFunctionDescriptors(DescriptorKindFilter descriptorKindFilter, Function1<? super Name, Boolean> nameFilter);

    ViewModelState getClassDescriptor(Name classifierName, NoLookupLocation location);
}
