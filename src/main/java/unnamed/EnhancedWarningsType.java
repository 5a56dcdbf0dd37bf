/*
 * Pairs a Kotlin type, the delegate, with an enhancement type that is printed under an
 * @EnhancedForWarnings marker. Refinement passes both parts through the given checker and wraps
 * the results again, and replacing the delegate keeps the enhancement. Nullability and annotation
 * changes instead return the result of ViewFinder.combine, built from the changed delegate and
 * enhancement and cast to RenderableType. Both fields are final.
 */
package unnamed;

public final class EnhancedWarningsType extends DelegatingType implements TypeWithEnhancement {

    /**
     * Carried next to the delegate. replaceDelegate and replaceAnnotations keep it unchanged,
     * while refinement and nullability changes derive a new one.
     */
    public final TypeBase enhancement;
    /**
     * The type this wrapper stands for; both getDelegate and getDelegateType return it.
     */
    public final RenderableType delegate;

    public EnhancedWarningsType(RenderableType delegate, TypeBase enhancement) {
        super();
        delegate.getClass();
        enhancement.getClass();
        this.delegate = delegate;
        this.enhancement = enhancement;
    }

    @Override
    public final KotlinType getDelegate() {
        return delegate;
    }

    @Override
    public final TypeBase getEnhancement() {
        return enhancement;
    }

    /**
     * refineChecked and refine both route to refineWith, so the three refinement entry points give
     * the same result.
     */
    @Override
    public final RenderableType refineChecked(
            kotlin.reflect.jvm.internal.impl.types.checker.c checker) {
        return refineWith(checker);
    }

    @Override
    public final EnhancedWarningsType refineWith(
            kotlin.reflect.jvm.internal.impl.types.checker.c checker) {
        checker.getClass();
        // The value that checker.f returns for the delegate must be a RenderableType; otherwise
        // the cast below throws ClassCastException.
        TypeBase delegateRefined = checker.f(this.delegate);

        delegateRefined.getClass();
        RenderableType delegateSimple = (RenderableType)delegateRefined;

        RenderableType refined = delegateSimple;
        // The enhancement goes through the same checker.f, so both parts are refined by one
        // checker.
        TypeBase enhancementRefined = checker.f(enhancement);
        return new EnhancedWarningsType(refined, enhancementRefined);
    }

    @Override
    public final DelegatingType replaceDelegate(RenderableType delegate) {
        EnhancedWarningsType enhancedWarningsType = new EnhancedWarningsType(delegate, enhancement);
        return enhancedWarningsType;
    }

    @Override
    public final RenderableType markNullable(boolean newNullability) {
        // The new nullability is applied to both parts: to the delegate directly, and to the
        // enhancement through its arguments set.
        KotlinType enhanced = ViewFinder.combine(delegate.markNullable(newNullability),
                enhancement.getArgumentsSet().makeNullableAsSpecified(newNullability));

        enhanced.getClass();
        RenderableType result = (RenderableType)enhanced;
        return result;
    }

    @Override
    public final RenderableType replaceAnnotations(ImmutableArrayMap newAnnotations) {
        newAnnotations.getClass();
        // Only the delegate receives the new annotations; the enhancement is passed on as it is.
        KotlinType enhanced = ViewFinder.combine(delegate.replaceAnnotations(newAnnotations),
                enhancement);

        enhanced.getClass();

        RenderableType result = (RenderableType)enhanced;
        return result;
    }

    @Override
    public final RenderableType getDelegateType() {
        return delegate;
    }

    @Override
    public final KotlinType refine(kotlin.reflect.jvm.internal.impl.types.checker.c checker) {
        return refineWith(checker);
    }

    @Override
    public final String toString() {
        // If the enhancement prints as E and the delegate as D, the text is
        // [@EnhancedForWarnings(E)] D.
        return "[@EnhancedForWarnings(" + enhancement + ")] " + delegate;
    }
}
