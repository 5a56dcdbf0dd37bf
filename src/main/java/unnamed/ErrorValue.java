/*
 * Models a constant value that stands for an error: its value cannot be read, and the string
 * variant maps to an error type that carries its message.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public abstract class ErrorValue extends ValueWrapper2 {
    @Override
    public final Object getValue() {
        // This method is final, so getValue throws for every error value.
        throw new UnsupportedOperationException();
    }

    public ErrorValue(Object obj) {
        super(obj);
    }

    public static final class ErrorStringValue extends ErrorValue {
        public final String message;

        public ErrorStringValue(String str) {
            super(Unit.INSTANCE);
            this.message = str;
        }

        @Override
        public final ResolvedType map(ModuleContext moduleContext) {
            moduleContext.getClass();
            // The message becomes the error type's detail, with kind ERROR_CONSTANT_VALUE.
            return ErrorTypeFactory.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, this.message);
        }

        @Override
        public final String toString() {
            return this.message;
        }
    }
}
