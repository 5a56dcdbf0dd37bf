/*
 * Function descriptor whose copy and override hooks all leave it unchanged and give itself back.
 * The constructor passes everything to SimpleFunctionDescriptorBase. q0 answers null for any key,
 * and B0 returns a builder whose setters drop their arguments and whose build returns this
 * descriptor. createCopy and both o0 overloads also return this; isSuspend is false, and z0
 * discards the descriptors it is given.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class StubFunctionDescriptor extends SimpleFunctionDescriptorBase {
    public StubFunctionDescriptor(DeclarationOwner owner, kotlin.reflect.jvm.internal.impl.descriptors.g original,
            AnnotationContainer annotationContainer, DescriptorName name, CallableMemberDescriptor.Kind kind,
            SourceInfo sourceInfo) {
        // All six arguments go straight to the superclass; this class keeps no state of its own.
        super(owner, original, annotationContainer, name, kind, sourceInfo);
    }

    @Override
    public final <V> V q0(kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<V> key) {
        // Answers null whatever key is passed, without any lookup.
        return null;
    }

    // Copy builder that ignores every change and always builds this descriptor
    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> B0() {
        // The anonymous builder holds no fields, so calls can be chained in any order and build
        // gives the same object no matter what was set.
        return new kotlin.reflect.jvm.internal.impl.descriptors.e.a() {
            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a a(EmptyList list) {
                // Like every setter below, this returns the same builder and keeps nothing from
                // its argument.
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a b(List list) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e build() {
                // Returns the outer instance, so a built copy is identical (==) to the descriptor
                // that made the builder.
                return StubFunctionDescriptor.this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> c(VisibilityInfo visibility) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> d(ReceiverInfo receiver) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> e(TypeSubstitutionInfo substitution) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> f() {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> g(AnnotationContainer annotationContainer) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a h() {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> i() {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> j(DeclarationOwner owner) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a k(kotlin.reflect.jvm.internal.impl.descriptors.b descriptor) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> l(Modality modality) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> m() {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a n() {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> o(TypeBase type) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> p(CallableMemberDescriptor.Kind kind) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> q(DescriptorName name) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> r() {
                return this;
            }
        };
    }

    @Override
    public final FunctionDescriptorBase createCopy(AnnotationContainer annotationContainer, DeclarationOwner owner,
            DescriptorName name, SourceInfo sourceInfo, CallableMemberDescriptor.Kind kind,
            kotlin.reflect.jvm.internal.impl.descriptors.e original) {
        // Requested changes of annotations, owner, name, source, kind or original are all ignored,
        // and the caller gets this same descriptor back.
        return this;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.g o0(DeclarationOwner owner, Modality modality,
            VisibilityInfo visibility, CallableMemberDescriptor.Kind kind) {
        // Returns this without applying the owner, modality, visibility or kind it receives.
        return this;
    }

    @Override
    public final CallableMemberDescriptor o0(DeclarationBase owner, Modality modality, VisibilityBase visibility,
            CallableMemberDescriptor.Kind kind) {
        // Casts the general argument types to the narrower ones of the overload above, so an owner
        // or visibility of another type throws ClassCastException. That overload's result is not
        // used, since it is this anyway.
        o0((DeclarationOwner) owner, modality, (VisibilityInfo) visibility, kind);
        return this;
    }

    @Override
    public final boolean isSuspend() {
        // Fixed answer: this descriptor never reports itself as suspend.
        return false;
    }

    /**
     * The overridden descriptors passed in are neither stored nor checked.
     */
    @Override
    public final void z0(Collection<? extends CallableMemberDescriptor> overriddenDescriptors) {
    }
}
