/*
 * Describes one parameter of a containing function: its position, flags, type, a second type and a
 * link to the descriptor it was copied from. That link is resolved by getCopy, which walks back to
 * the root descriptor; getOriginal reports the same root. The substitute overload taking a new
 * owner, name and index makes a fresh root copy, carrying over annotations, type and the results
 * of the flag getters. The nested lazy variant does the same and also defers a parameter list
 * until first needed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public class FunctionDescriptorImpl extends DescriptorBase implements ParameterDescriptor
{
    /**
     * Never null after construction: a null argument makes the descriptor its own original, which
     * ends the getCopy chain.
     */
    public final ParameterDescriptor original;
    /**
     * Position used by getOverriddenDescriptors to pick the matching entry of each overridden
     * function.
     */
    public final int index;

    /**
     * Raw flag; declaresDefaultValue reports it only when the owner's Kind is not FAKE_OVERRIDE.
     */
    public final boolean isDeclaredKind;
    /**
     * Returned as is by isDefault.
     */
    public final boolean isInline;
    /**
     * Returned as is by isNoinline.
     */
    public final boolean isExternal;
    /**
     * Returned by getType2 and copied into substitutes.
     */
    public final KotlinType extensionType;

    public FunctionDescriptorImpl(kotlin.reflect.jvm.internal.impl.descriptors.a containingFunction,
            ParameterDescriptor original,
            int index,
            AnnotationContainer annotations,
            Name name,
            KotlinType type,
            boolean isDeclaredKind,
            boolean isInline,
            boolean isExternal,
            KotlinType extensionType,
            SourceInfo source)
    {
        super(
                containingFunction,
                annotations,
                name,
                type,
                source
        );
        this.index = index;
        this.isDeclaredKind = isDeclaredKind;
        this.isInline = isInline;
        this.isExternal = isExternal;
        this.extensionType = extensionType;
        this.original = original == null ? this : original;
    }

    /**
     * Same descriptor plus a parameter list computed on demand; its substitute keeps that lazy
     * shape.
     */
    public static final class LazyFunctionDescriptor extends FunctionDescriptorImpl
    {
        public final Lazy parametersLazy;

        public LazyFunctionDescriptor(
                kotlin.reflect.jvm.internal.impl.descriptors.a containingFunction,
                ParameterDescriptor original,
                int index,
                AnnotationContainer annotations,
                Name name,
                KotlinType type,
                boolean isDeclaredKind,
                boolean isInline,
                boolean isExternal,
                KotlinType signatureType,
                SourceInfo source,
                Function0<? extends List<? extends ValueParameterDescriptor>> computeParameters)
        {
            super(
                    containingFunction,
                    original,
                    index,
                    annotations,
                    name,
                    type,
                    isDeclaredKind,
                    isInline,
                    isExternal,
                    signatureType,
                    source
            );
            // Kotlin's lazy stores the supplier without calling it; computeParameters runs on the
            // first getValue and its result is reused afterwards.
            this.parametersLazy = LazyKt.lazy(computeParameters);
        }

        @Override public final ParameterDescriptor substitute(
                kotlin.reflect.jvm.internal.impl.builtins.functions.d newParam, Name newName, int newIndex)
        {
            newName.getClass();
            // The copy gets a PrimitiveFactory with code 7 over this descriptor as its supplier
            // instead of computeParameters, and a null original.
            return new LazyFunctionDescriptor(
                    newParam,
                    null,
                    newIndex,
                    Objects.requireNonNull(getAnnotations()),
                    newName,
                    Objects.requireNonNull(getType()),
                    declaresDefaultValue(),
                    isDefault(),
                    isNoinline(),
                    getType2(),
                    SourceInfo.NO_SOURCE,
                    new PrimitiveFactory(
                            7, this
                    )
            );
        }
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final BaseViewModelState getOriginal()
    {
        // Returns the root of the original chain, which need not be this or the direct original.
        return getCopy();
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.a getContainingDeclaration()
    {
        return (kotlin.reflect.jvm.internal.impl.descriptors.a)super.getContainingDeclaration();
    }

    @Override
    public final int getIndex()
    {
        return index;
    }

    @Override
    public final ValueWrapper2 getDispatchReceiver()
    {
        // Always null for this descriptor type.
        return null;
    }

    @Override
    public final ParameterDescriptor getCopy()
    {
        ParameterDescriptor original = this.original;
        // Recursive walk: if B was built with original A and A with null, A.original is A, so
        // B.getCopy() calls A.getCopy(), which returns A.
        return original == this ? this : original.getCopy();
    }

    @Override
    public final DescriptorVisibility getVisibility()
    {
        return Visibilities.LOCAL;
    }

    @Override
    public final <R, D> R accept(DescriptorVisitor<R, D> visitor, D data)
    {
        // Double dispatch: the visitor's visitFunctionDescriptor handles this descriptor and its
        // result is cast to R.
        return (R) visitor.visitFunctionDescriptor(this, data);
    }

    @Override
    public final BaseViewModelState substitute(TypeSubstitutor substitutor)
    {
        substitutor.getClass();
        // Only a substitutor whose a_4.e() is true gets this back unchanged; any other one goes to
        // DispatchFunction11.throwUnsupported.
        if (substitutor.a_4.e()) {
            return this;
        }
        DispatchFunction11.throwUnsupported();
        return null;
    }

    @Override
    public ParameterDescriptor substitute(
             kotlin.reflect.jvm.internal.impl.builtins.functions.d newParam, Name newName, int newIndex)
    {
        // getClass() on a null name throws NullPointerException before any copy is made.
        newName.getClass();
        // Flags come from the getters, not the raw fields: isDeclaredKind true with a
        // FAKE_OVERRIDE owner gives declaresDefaultValue() false, so the copy's isDeclaredKind is
        // false.
        return new FunctionDescriptorImpl(
                newParam,
                null,
                newIndex,
                Objects.requireNonNull(getAnnotations()),
                newName,
                Objects.requireNonNull(getType()),
                declaresDefaultValue(),
                isDefault(),
                isNoinline(),
                getType2(),
                SourceInfo.NO_SOURCE
        );
    }

    @Override
    public final boolean isDefault()
    {
        return isInline;
    }

    @Override
    public final boolean isNoinline()
    {
        return isExternal;
    }

    @Override
    public final Collection<ParameterDescriptor> getOverriddenDescriptors()
    {
        Collection overridden = getContainingDeclaration().o();
        // One entry per element of o(), in its iteration order.
        ArrayList<ParameterDescriptor> result =
                new ArrayList<>(IterableUtils.collectionSizeOrDefault(overridden, 10));
        // Takes the parameter at the same position from every overridden function.
        for (kotlin.reflect.jvm.internal.impl.descriptors.a overriddenFunction
                : (Iterable<kotlin.reflect.jvm.internal.impl.descriptors.a>) overridden)
        {
            result.add((ParameterDescriptor) overriddenFunction.j().get(this.index));
        }
        return result;
    }

    @Override
    public final KotlinType getType2()
    {
        return extensionType;
    }

    @Override
    public final boolean declaresDefaultValue()
    {
        if (isDeclaredKind)
        {
            // The owner must be a CallableMemberDescriptor here; any other owner type makes this
            // cast throw ClassCastException.
            CallableMemberDescriptor callableMember = (CallableMemberDescriptor) getContainingDeclaration();
            CallableMemberDescriptor.Kind kind = callableMember.g();
            if (kind != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) return true;
        }
        return false;
    }
}
