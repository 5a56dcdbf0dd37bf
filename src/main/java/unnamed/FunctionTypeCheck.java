/*
 * Defines named checks on a JavaMethodDescriptor, each carrying a fixed description that explains
 * the requirement. Subclasses decide whether a descriptor passes by testing its fields j and i.
 * The shared getInvalidMessage builds an error text through the ErrorMessageProvider helper, and
 * getDescription returns the stored text.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor;

public abstract class FunctionTypeCheck implements ErrorMessageProvider {
    public final String description;

    public static final class MemberOrExtensionFunctionCheck extends FunctionTypeCheck {
        /**
         * Shared singleton, so callers reuse one instance instead of creating new checks.
         */
        public static final MemberOrExtensionFunctionCheck MEMBER_OR_EXTENSION = new MemberOrExtensionFunctionCheck("must be a member or an extension function");

        public MemberOrExtensionFunctionCheck(String description) {
            super(description);
        }

        @Override
        public final boolean isApplicable(JavaMethodDescriptor descriptor) {
            // Passes when at least one of j and i is non-null, and fails only when both are null.
            if (descriptor.j == null && descriptor.i == null) {
                return false;
            }
            return true;
        }
    }

    public static final class MemberFunctionCheck extends FunctionTypeCheck {
        /**
         * Shared singleton instance of the stricter check.
         */
        public static final MemberFunctionCheck MEMBER_FUNCTION = new MemberFunctionCheck("must be a member function");

        public MemberFunctionCheck(String description) {
            super(description);
        }

        @Override
        public final boolean isApplicable(JavaMethodDescriptor descriptor) {
            // Stricter than the member-or-extension check: only j is tested, so a descriptor with
            // only i set fails.
            if (descriptor.j != null) {
                return true;
            }
            return false;
        }
    }

    public FunctionTypeCheck(String description) {
        this.description = description;
    }

    @Override
    public final String getInvalidMessage(JavaMethodDescriptor descriptor) {
        // Builds the message from this check, which supplies the description, and from the
        // descriptor being reported.
        return ErrorMessageProvider.Helpers.descriptionFor(this, descriptor);
    }

    @Override
    public final String getDescription() {
        return this.description;
    }
}
