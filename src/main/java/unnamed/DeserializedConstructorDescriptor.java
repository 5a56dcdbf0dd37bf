/*
 * Describes a constructor that was read from serialized metadata. It holds the constructor's proto
 * message, two tables, a requirement table and a container source, which it returns through
 * DeserializedDescriptor's getters. The external, inline, suspend and synthesized-names flags
 * always report false. Both copy paths end in doCopy, which builds a new descriptor over the same
 * proto, tables and source.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;

public final class DeserializedConstructorDescriptor extends ConstructorDescriptorBase implements DeserializedDescriptor {
    public final ContainerSource containerSource;
    public final ProtoBuf$Constructor proto;
    public final RequirementTable source;
    public final NameResolver2 typeTable;
    public final ProtoTypeList versionRequirementTable;

    public DeserializedConstructorDescriptor(ClassifierDescriptorInfo classifierDescriptorInfo, kotlin.reflect.jvm.internal.impl.descriptors.c original, AnnotationContainer annotationContainer, boolean isPrimary, CallableMemberDescriptor.Kind kind, ProtoBuf$Constructor proto, NameResolver2 typeTable, ProtoTypeList protoTypeList, RequirementTable source, ContainerSource containerSource, SourceInfo sourceInfo) {
        // getClass calls here throw NullPointerException for null required arguments before the
        // superclass is built. original, containerSource and sourceInfo may be null.
        classifierDescriptorInfo.getClass();
        annotationContainer.getClass();
        kind.getClass();
        proto.getClass();
        typeTable.getClass();
        protoTypeList.getClass();
        source.getClass();
        // A null sourceInfo is replaced with SourceInfo.NO_SOURCE, so the superclass always
        // receives a non-null source.
        super(classifierDescriptorInfo, original, annotationContainer, isPrimary, kind, sourceInfo == null ? SourceInfo.NO_SOURCE : sourceInfo);
        this.proto = proto;
        this.typeTable = typeTable;
        // The ProtoTypeList argument is stored in versionRequirementTable, which its getter
        // returns. The RequirementTable argument is stored in source.
        this.versionRequirementTable = protoTypeList;
        this.source = source;
        this.containerSource = containerSource;
    }

    @Override
    public final ClassDescriptor copyDescriptor(AnnotationContainer annotationContainer, TreeNode treeNode, Name name, SourceInfo sourceInfo, CallableMemberDescriptor.Kind kind, kotlin.reflect.jvm.internal.impl.descriptors.e original) {
        // The name argument is ignored, so the copy keeps the proto's name.
        return doCopy(treeNode, original, kind, annotationContainer, sourceInfo);
    }

    @Override
    public final ConstructorDescriptorBase copyConstructor(AnnotationContainer annotationContainer, TreeNode treeNode, Name name, SourceInfo sourceInfo, CallableMemberDescriptor.Kind kind, kotlin.reflect.jvm.internal.impl.descriptors.e original) {
        return doCopy(treeNode, original, kind, annotationContainer, sourceInfo);
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.h getProto() {
        return this.proto;
    }

    @Override
    public final ContainerSource getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final NameResolver2 getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final ProtoTypeList getVersionRequirementTable() {
        return this.versionRequirementTable;
    }

    @Override
    public final boolean hasSynthesizedNames() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    /**
     * treeNode must be a ClassifierDescriptorInfo and original must be a
     * kotlin.reflect.jvm.internal.impl.descriptors.c, or the casts throw. A null original passes
     * through.
     */
    public final DeserializedConstructorDescriptor doCopy(TreeNode treeNode, kotlin.reflect.jvm.internal.impl.descriptors.e original, CallableMemberDescriptor.Kind kind, AnnotationContainer annotationContainer, SourceInfo sourceInfo) {
        treeNode.getClass();
        kind.getClass();
        annotationContainer.getClass();
        // The copy shares this descriptor's proto, tables, isPrimary and containerSource. The
        // container, original, kind, annotations and source come from the caller.
        DeserializedConstructorDescriptor copy = new DeserializedConstructorDescriptor((ClassifierDescriptorInfo) treeNode, (kotlin.reflect.jvm.internal.impl.descriptors.c) original, annotationContainer, this.isPrimary, kind, this.proto, this.typeTable, this.versionRequirementTable, this.source, this.containerSource, sourceInfo);
        // copyFlag is not a constructor argument, so it has to be carried over by hand.
        copy.copyFlag = this.copyFlag;
        return copy;
    }
}
