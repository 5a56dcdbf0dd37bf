/*
 * Looks up ResolvedClassInfo for a class and reports whether a class can be resolved.
 */
package unnamed;

public interface ClassResolver {
    ResolvedClassInfo resolve(Class<?> cls);

    boolean isResolvable(Class<?> cls);
}
