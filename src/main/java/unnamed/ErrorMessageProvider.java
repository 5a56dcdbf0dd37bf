/*
 * Describes a check on Java method descriptors: whether it applies, a message when a descriptor is
 * invalid, and a general description.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor;

public interface ErrorMessageProvider {
    boolean isApplicable(JavaMethodDescriptor javaMethodDescriptor);

    String getInvalidMessage(JavaMethodDescriptor javaMethodDescriptor);

    String getDescription();

    public final class Helpers {
        public static String descriptionFor(ErrorMessageProvider provider, JavaMethodDescriptor functionDescriptor) {
            // Returns null when the provider applies to the descriptor, and the provider's
            // description otherwise.
            if (provider.isApplicable(functionDescriptor)) {
                return null;
            }
            return provider.getDescription();
        }
    }
}
