/*
 * Contract for objects that report a single Class instance through getTargetClass.
 */
package unnamed;

public interface ClassProvider {
    Class<?> getTargetClass();
}
