/*
 * A captured Kotlin type built from a capture status, a CapturedTypeConstructor and an optional
 * delegate type, plus attributes and nullability flags. It has no type arguments, and its member
 * scope is an error scope of kind CAPTURED_TYPE_SCOPE. Nullability and attribute changes return
 * new instances instead of modifying this one. Refinement rebuilds both the constructor and the
 * delegate through the given refiner.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;

public final class CapturedType2 extends RenderableType implements ItemMarker {
    public final CaptureStatus captureStatus;
    public final CapturedTypeConstructor projection;
    public final KotlinType delegateType;
    public final ImmutableArrayMap attributes;
    public final boolean nullable;
    public final boolean definitelyNotNull;

    /**
     * captureStatus, captureType and attributes are null-checked through getClass(), while
     * kotlinType may be null.
     */
    public CapturedType2(CaptureStatus captureStatus, CapturedTypeConstructor captureType, KotlinType kotlinType, ImmutableArrayMap attributes, boolean z, boolean definitelyNotNull) {
        captureStatus.getClass();
        captureType.getClass();
        attributes.getClass();
        this.captureStatus = captureStatus;
        this.projection = captureType;
        this.delegateType = kotlinType;
        this.attributes = attributes;
        this.nullable = z;
        this.definitelyNotNull = definitelyNotNull;
    }

    // Mask 8 selects the empty attributes, mask 16 a non-nullable type.
    public CapturedType2(CaptureStatus captureStatus, CapturedTypeConstructor captureType, KotlinType kotlinType, ImmutableArrayMap attributes, boolean z, int i) {
        // Callers here pass 32, which sets neither bit, so attributes and z pass through
        // unchanged. definitelyNotNull is always false through this constructor.
        this(captureStatus, captureType, kotlinType, (i & 8) != 0 ? ImmutableArrayMap.EMPTY : attributes, (i & 16) != 0 ? false : z, false);
    }

    @Override
    public final ImmutableArrayMap getAttributes() {
        return this.attributes;
    }

    @Override
    public final List<TypeProjection> getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final ErrorTypeParameterHolder getConstructor() {
        return this.projection;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final MemberScope getMemberScope() {
        return ErrorTypeFactory.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public final KotlinType makeNullableAsSpecified(boolean z) {
        ImmutableArrayMap attributes = this.attributes;
        // Going through the mask constructor resets definitelyNotNull to false on the copy.
        return new CapturedType2(this.captureStatus, this.projection, this.delegateType, attributes, z, 32);
    }

    @Override
    public final RenderableType makeNullableAsSpecified2(boolean z) {
        ImmutableArrayMap attributes = this.attributes;
        return new CapturedType2(this.captureStatus, this.projection, this.delegateType, attributes, z, 32);
    }

    @Override
    public final RenderableType replaceAttributes2(ImmutableArrayMap newAttributes) {
        newAttributes.getClass();
        // Unlike the nullability copies, this keeps both nullable and definitelyNotNull.
        return new CapturedType2(this.captureStatus, this.projection, this.delegateType, newAttributes, this.nullable, this.definitelyNotNull);
    }

    @Override
    public final KotlinType refine(kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeRefiner) {
        return refineType(kotlinTypeRefiner);
    }

    public final CapturedType2 refineType(kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeRefiner) {
        CapturedTypeConstructor kotlinTypeRefiner2 = this.projection;
        // The projection is refined first. A new supplier is created only if the old constructor
        // had one, otherwise it stays null.
        TypeProjection mizuTag = kotlinTypeRefiner2.projection.refine(kotlinTypeRefiner);
        CapturedTypeSupplier capturedTypeSupplier = kotlinTypeRefiner2.supplier != null ? new CapturedTypeSupplier(1, kotlinTypeRefiner2, kotlinTypeRefiner) : null;
        // If the current constructor already has an original, that original is kept. Repeated
        // refinements therefore all point back to the first unrefined constructor rather than to
        // each intermediate one.
        CapturedTypeConstructor originalTypeVariable = kotlinTypeRefiner2.original;
        if (originalTypeVariable == null) {
            originalTypeVariable = kotlinTypeRefiner2;
        }
        CapturedTypeConstructor refinedConstructor = new CapturedTypeConstructor(mizuTag, capturedTypeSupplier, originalTypeVariable, kotlinTypeRefiner2.typeParameter);
        KotlinType kotlinType = this.delegateType;
        // A non-null delegate is refined and its approximation unwrapped, while a null delegate
        // stays null.
        return new CapturedType2(this.captureStatus, refinedConstructor, kotlinType != null ? kotlinTypeRefiner.f(kotlinType).unwrapApproximation() : null, this.attributes, this.nullable, 32);
    }
}
