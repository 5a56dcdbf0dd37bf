/*
 * Provides a placeholder class descriptor used for error types in Kotlin reflection's descriptor
 * model. The constructor builds one public constructor whose return type is an error type and
 * registers it, together with an error member scope, through initialize. Substitution leaves the
 * descriptor unchanged. Each getMemberScope call produces a fresh error scope labelled with the
 * class name and the substitution's text.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorClassDescriptor extends BaseErrorDescriptor {
    public ErrorClassDescriptor(DescriptorName name) {
        // Registers the descriptor under the shared error module with open modality and class
        // kind.
        super(ErrorTypeFactory.ERROR_MODULE, name, Modality.OPEN, ClassKind.CLASS, EmptyList.INSTANCE, LockBasedStorageManager.e);
        ConstructorDescriptor d;
        // Owned by this descriptor, with empty annotations and no source element.
        d = new ConstructorDescriptor(this, null, AnnotationContainer.Companion.EMPTY, true, CallableMemberDescriptor.Kind.DECLARATION, ElementSource.NO_SOURCE);
        EmptyList emptyList = EmptyList.INSTANCE;
        d.initialize(emptyList, Visibilities.PUBLIC);
        ErrorScopeKind errorScopeKind = ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        String str = d.getName().identifier;
        // Labels the error scope with the constructor's name and an empty string.
        String[] strArr = {str, ""};
        // Throws NullPointerException if the identifier is null.
        str.getClass();
        ErrorScopeImpl scope = ErrorTypeFactory.createErrorScope(errorScopeKind, strArr);
        ErrorTypeKind errorTypeKind = ErrorTypeKind.ERROR_CLASS;
        // The return type is assigned before initialize receives the constructor.
        d.returnType = new ErrorType(ErrorTypeFactory.createErrorTypeConstructor(errorTypeKind), scope, errorTypeKind, emptyList, false, new String[0]);
        // Passes the scope, a one-element constructor set, and the same constructor again.
        initialize(scope, SetBuilders.setOf(d), d);
    }

    @Override
    public MemberScope getMemberScope(TypeSubstitution typeSubstitution, kotlin.reflect.jvm.internal.impl.types.checker.c typeRefiner) {
        typeRefiner.getClass();
        ErrorScopeKind errorScopeKind = ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        String str = getName().identifier;
        str.getClass();
        String[] strArr = {str, typeSubstitution.toString()};
        return ErrorTypeFactory.createErrorScope(errorScopeKind, strArr);
    }

    @Override
    public ClassifierDescriptorInfo substitute(TypeSubstitutor substitutor) {
        substitutor.getClass();
        return this;
    }

    @Override
    public ParameterizedClassifier substituteDescriptor(TypeSubstitutor substitutor) {
        substitutor.getClass();
        return this;
    }

    @Override
    public String toString() {
        // The class name's text, which throws if asString yields null.
        String e = getName().asString();
        e.getClass();
        return e;
    }
}
