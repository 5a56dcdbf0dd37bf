/*
 * Flexible Kotlin type that takes its lower and upper bounds from a type source and carries an
 * attributes map; it is never nullable, renders as the word dynamic with any renderer, and returns
 * itself from refinement and nullability changes.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;

public final class DynamicFlexibleType extends FlexibleTypeBase {
    public final ImmutableArrayMap attributes;

    public DynamicFlexibleType(KotlinTypeSource kotlinTypeSource, ImmutableArrayMap immutableArrayMap) {
        super(kotlinTypeSource.lowerBoundType(), kotlinTypeSource.upperBoundType());
        this.attributes = immutableArrayMap;
    }

    @Override
    public final ImmutableArrayMap getDescriptor() {
        return this.attributes;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final TypeBase refine(kotlin.reflect.jvm.internal.impl.types.checker.c cVar) {
        return this;
    }

    @Override
    public final BaseKotlinType makeNullableAsSpecified(boolean z) {
        // The flag is ignored, so a nullability request leaves the type unchanged.
        return this;
    }

    @Override
    public final BaseKotlinType refineUnwrapped(kotlin.reflect.jvm.internal.impl.types.checker.c cVar) {
        return this;
    }

    @Override
    public final BaseKotlinType replaceAttributes(ImmutableArrayMap immutableArrayMap) {
        // Rebuilds a type source from the delegate bound, so only the attributes differ between
        // the old and new instance.
        return new DynamicFlexibleType(Checks2.typeSourceOf(this.delegate), immutableArrayMap);
    }

    @Override
    public final RenderableType getDelegate() {
        return this.delegate;
    }

    @Override
    public final String render(DescriptorRendererImpl descriptorRendererImpl, DescriptorRendererImpl descriptorRendererImpl2) {
        return "dynamic";
    }
}
