/*
 * Contract for objects that resolve a request and report whether they are available.
 */
package unnamed;

public interface ResultResolver {
    Resolution resolve(ResolveRequest request);

    boolean isAvailable();
}
