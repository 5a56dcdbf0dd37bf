/*
 * Immutable error value made of a code, a message and a list of nested errors, where each nested
 * error is a code and message pair. Both types compare, hash and print by all their fields, so
 * errors with equal fields and equal inner lists are interchangeable as map keys.
 */
package unnamed;

import java.util.List;

public final class EditDeliveryTimeIntervalError {

    public final String code;

    public final String message;

    public final List<InnerError> innerErrors;

    public EditDeliveryTimeIntervalError(String code, String message, List<InnerError> innerErrors) {
        this.code = code;
        this.message = message;
        this.innerErrors = innerErrors;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EditDeliveryTimeIntervalError) {
                EditDeliveryTimeIntervalError obj = (EditDeliveryTimeIntervalError) other;
                // All three fields must be non-null, because equals and hashCode call methods on
                // them. The lists compare element by element, in order, using InnerError.equals.
                if (this.code.equals(obj.code) && this.message.equals(obj.message) && this.innerErrors.equals(obj.innerErrors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals (code*31 + message)*31 + innerErrors; with hashes 1, 2 and 3 that gives
        // (31+2)*31+3 = 1026.
        return this.innerErrors.hashCode() + (this.code.hashCode() * 31 + this.message.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EditDeliveryTimeIntervalError(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", innerErrors=");
        // Prints in the form EditDeliveryTimeIntervalError(code=X, message=Y, innerErrors=[...]),
        // with the list shown by its own toString.
        return sb.append(this.innerErrors).append(')').toString();
    }

    public static final class InnerError {

        public final String code;

        public final String message;

        public InnerError(String code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof InnerError) {
                    InnerError obj = (InnerError) other;
                    if (this.code.equals(obj.code) && this.message.equals(obj.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // code*31 + message; with hashes 1 and 2 the result is 33.
            return this.message.hashCode() + this.code.hashCode() * 31;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("InnerError(code=");
            sb.append(this.code);
            sb.append(", message=");
            return sb.append(this.message).append(')').toString();
        }
    }
}
