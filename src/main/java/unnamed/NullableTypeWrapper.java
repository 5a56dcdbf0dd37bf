/*
 * Wraps a RenderableType as a type variable that is never marked nullable, and resolve strips
 * nullability from another type's arguments value. resolve returns that value unchanged unless
 * t8b.f or t8b.e holds for it; a RenderableType, or both bounds of an ep3, are made non-nullable,
 * and each is wrapped again here when t8b.f held for it. Attribute changes and delegate
 * replacement always produce a new wrapper, while asking for a nullable form unwraps to the
 * delegate.
 */
package unnamed;

public final class NullableTypeWrapper extends vk2 implements TypeWithNullability {
    public final RenderableType delegate;

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final bdb resolve(TypeBase typeWithBrackets) {
        bdb a = typeWithBrackets.getArgumentsSet();
        if (!t8b.f(a) && !t8b.e(a)) {
            return a;
        }
        // A plain RenderableType is made non-nullable and only wrapped when t8b.f held for the
        // original.
        if (a instanceof RenderableType) {
            RenderableType type = (RenderableType) a;
            RenderableType makeNullableAsSpecified2 = type.makeNullableAsSpecified2(false);
            if (!t8b.f(type)) {
                return makeNullableAsSpecified2;
            }
            return new NullableTypeWrapper(makeNullableAsSpecified2);
        } else if (a instanceof ep3) {
            ep3 type2 = (ep3) a;
            RenderableType lowerBound = type2.b_3;
            RenderableType makeNullableAsSpecified22 = lowerBound.makeNullableAsSpecified2(false);
            if (t8b.f(lowerBound)) {
                makeNullableAsSpecified22 = new NullableTypeWrapper(makeNullableAsSpecified22);
            }
            RenderableType lowerBound2 = makeNullableAsSpecified22;
            RenderableType upperBound = type2.c;
            RenderableType makeNullableAsSpecified23 = upperBound.makeNullableAsSpecified2(false);
            if (t8b.f(upperBound)) {
                makeNullableAsSpecified23 = new NullableTypeWrapper(makeNullableAsSpecified23);
            }
            // The rebuilt bounds are combined with SimpleTypesKt.intersectTypes and carry over the
            // enhancement read from the original value.
            return ViewFinder.inheritEnhancement(SimpleTypesKt.intersectTypes(lowerBound2, makeNullableAsSpecified23), ViewFinder.getEnhancement(a));
        } else {
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
    }

    @Override
    public final RenderableType getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean isTypeVariable() {
        return true;
    }

    @Override
    public final RenderableType makeNullableAsSpecified2(boolean z) {
        // A nullable request drops the wrapper and returns the delegate made nullable; a
        // non-nullable request returns this unchanged.
        if (z) {
            return this.delegate.makeNullableAsSpecified2(true);
        }
        return this;
    }

    @Override
    public final bdb withAttributes(ImmutableArrayMap newAttributes) {
        // The wrapper itself holds no attributes, so they are replaced on the delegate and a fresh
        // wrapper is returned.
        return new NullableTypeWrapper(this.delegate.replaceAttributes2(newAttributes));
    }

    public NullableTypeWrapper(RenderableType realType) {
        this.delegate = realType;
    }

    @Override
    public final vk2 replaceDelegate(RenderableType delegate) {
        return new NullableTypeWrapper(delegate);
    }

    @Override
    public final RenderableType replaceAttributes2(ImmutableArrayMap newAttributes) {
        return new NullableTypeWrapper(this.delegate.replaceAttributes2(newAttributes));
    }
}
