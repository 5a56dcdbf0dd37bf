/*
 * Lazy descriptor scope whose classifier list is a single synthesized function named clone,
 * declared on the containing class. The function is public and open, has no extra receivers or
 * parameters, and takes the return type computed from the owner through DescriptorUtilsKt.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class CloneFunctionDescriptor
extends LazyDescriptorScope {
    public static final Name CLONE_NAME = Name.identifier("clone");

    public CloneFunctionDescriptor(LockBasedStorageManager lockBasedStorageManager, ModuleDescriptor2 moduleDescriptor2) {
        super(lockBasedStorageManager, moduleDescriptor2);
    }

    @Override
    public final List<kotlin.reflect.jvm.internal.impl.descriptors.e> getClassifierDescriptors() {
        CallableMemberDescriptor.Kind kind = CallableMemberDescriptor.Kind.DECLARATION;
        SourceInfo.Empty noSource = SourceInfo.NO_SOURCE;
        ModuleDescriptor2 owner = this.containingClass;
        // A new descriptor is built on every call, so repeated requests return distinct objects.
        FunctionDescriptorImpl cloneFunction = FunctionDescriptorImpl.create(owner, CLONE_NAME, kind, noSource);
        ReceiverParameter receiver = owner.getDefaultReceiver();
        EmptyList empty = EmptyList.INSTANCE;
        // A null first receiver, the owner's default receiver and three empty lists leave clone
        // with only the dispatch receiver and no parameters.
        cloneFunction.initialize(null, receiver, empty, empty, empty, DescriptorUtilsKt.i(owner).i().e(), Modality.OPEN, DescriptorVisibilities.PUBLIC);
        return ListFactory2.of(cloneFunction);
    }
}
