/*
 * Lookup of a provider for a class, paired with a check of whether a class is handled.
 */
package unnamed;

public interface ClassMatcherFactory {
    ViewStateProvider2 getFactory(Class<?> cls);

    boolean supports(Class<?> cls);
}
