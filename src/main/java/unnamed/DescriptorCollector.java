/*
 * Collects callable member descriptors on behalf of a LazyDescriptorScope. applyDescriptor passes
 * each descriptor to OverridingUtil.r with null and then appends it to the list given to the
 * constructor. copyDescriptor never merges anything: it throws IllegalStateException naming the
 * owner's provider and both descriptors.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class DescriptorCollector extends AbstractSerialEncoder {
    public final ArrayList<ScopeMember> collected;
    public final LazyDescriptorScope owner;

    public DescriptorCollector(ArrayList<ScopeMember> arrayList, LazyDescriptorScope lazyDescriptorScope) {
        super(20);
        this.collected = arrayList;
        this.owner = lazyDescriptorScope;
    }

    @Override
    public final void applyDescriptor(CallableMemberDescriptor descriptor) {
        descriptor.getClass();
        OverridingUtil.r(descriptor, null);
        // Appends to the caller's own list, not to a copy, so the caller sees every addition.
        this.collected.add(descriptor);
    }

    @Override
    public final void copyDescriptor(CallableMemberDescriptor callableMemberDescriptor, CallableMemberDescriptor currentDescriptor) {
        currentDescriptor.getClass();
        // Only the second descriptor is null-checked; the first is printed as is, including when
        // it is null.
        throw new IllegalStateException(("Conflict in scope of " + this.owner.provider + ": " + callableMemberDescriptor + " vs " + currentDescriptor).toString());
    }
}
