/*
 * Creates and recognizes placeholder error types, scopes and class descriptors from Kotlin's
 * reflection internals. createErrorType builds an ErrorTypeConstructor.
 * createErrorTypeWithArguments then pairs it with an error scope whose debug message is the
 * constructor's toString, plus an argument list and the kind. createErrorScope decides which scope
 * class is used. Shared instances are built once in the static initializer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorTypeFactory {
    public static final ErrorTypeFactory INSTANCE = new ErrorTypeFactory();
    public static final ErrorModuleDescriptor DEFAULT_SCOPE;
    public static final ErrorClassDescriptor UNKNOWN_CLASS_TYPE;
    public static final ErrorType CYCLIC_ERROR_TYPE;
    public static final ErrorType ERROR_PROPERTY_TYPE;
    public static final Set<ModuleIdentifier> ERROR_MODULES;

    static {
        DEFAULT_SCOPE = ErrorModuleDescriptor.INSTANCE;
        // The class name comes from formatting ERROR_CLASS's debug text with the single argument
        // "unknown class".
        UNKNOWN_CLASS_TYPE = new ErrorClassDescriptor(Name.special(String.format(ErrorEntity.ERROR_CLASS.getDebugText(), Arrays.copyOf(new Object[]{"unknown class"}, 1))));
        // createErrorType and the methods it calls read no static fields of this class, so the
        // order of these assignments does not affect them.
        CYCLIC_ERROR_TYPE = createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES);
        ERROR_PROPERTY_TYPE = createErrorType(ErrorTypeKind.ERROR_PROPERTY_TYPE);
        ERROR_MODULES = SetBuilderUtils.singletonSet(new PropertyDescriptorWrapper());
    }

    /**
     * Returns false for null. Returns true when the descriptor itself or its getChild result is an
     * ErrorClassDescriptor, or when it is DEFAULT_SCOPE by identity.
     */
    public static final boolean isErrorType(TreeNode descriptor) {
        return descriptor != null
                && (descriptor instanceof ErrorClassDescriptor
                || descriptor.getChild() instanceof ErrorClassDescriptor
                || descriptor == DEFAULT_SCOPE);
    }

    /**
     * Always passes throwExceptions as false, so the result is a plain ErrorScopeImpl.
     */
    public static final ErrorScopeImpl createDefaultErrorScope(ErrorScopeKind kind, String... debugMessage) {
        return createErrorScope(kind, false, Arrays.copyOf(debugMessage, debugMessage.length));
    }

    public static final ErrorScopeImpl createErrorScope(ErrorScopeKind kind, boolean throwExceptions, String... debugMessage) {
        // throwExceptions set to true selects CopyingErrorScope. Arrays.copyOf copies the messages
        // before each hand-off, so later changes to the caller's array do not reach the scope.
        if (throwExceptions) {
            String[] messages = Arrays.copyOf(debugMessage, debugMessage.length);
            return new CopyingErrorScope(kind, Arrays.copyOf(messages, messages.length));
        }
        return new ErrorScopeImpl(kind, Arrays.copyOf(debugMessage, debugMessage.length));
    }

    public static final ErrorType createErrorType(ErrorTypeKind kind, String... debugMessage) {
        EmptyList arguments = EmptyList.INSTANCE;
        String[] messages = Arrays.copyOf(debugMessage, debugMessage.length);
        // Starts with no type arguments (EmptyList) and gives the same messages to both the
        // constructor and the type.
        return createErrorTypeWithArguments(kind, arguments, createErrorTypeConstructor(kind, Arrays.copyOf(messages, messages.length)), Arrays.copyOf(messages, messages.length));
    }

    public static ErrorTypeConstructor createErrorTypeConstructor(ErrorTypeKind kind, String... debugMessage) {
        return new ErrorTypeConstructor(kind, Arrays.copyOf(debugMessage, debugMessage.length));
    }

    public static ErrorType createErrorTypeWithArguments(ErrorTypeKind kind, List arguments, ErrorTypeParameterHolder constructor, String... debugMessage) {
        ErrorScopeImpl scope = createDefaultErrorScope(ErrorScopeKind.ERROR_TYPE_SCOPE, constructor.toString());

        return new ErrorType(constructor, scope, kind, arguments, false, Arrays.copyOf(debugMessage, debugMessage.length));
    }
}
