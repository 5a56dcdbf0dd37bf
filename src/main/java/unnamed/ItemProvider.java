/*
 * Declares lookups that resolve, collect and match classifier descriptor info.
 */
package unnamed;

import java.util.Collection;

public interface ItemProvider {
    ClassifierDescriptorInfo resolve(ClassId item);

    Collection<ClassifierDescriptorInfo> collectFor(ClassName item);

    boolean matches(ClassName item, Name name);
}
