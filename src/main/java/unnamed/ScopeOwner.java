/*
 * Declares one getter through which an implementer exposes its Scope3.
 */
package unnamed;

public interface ScopeOwner {
    Scope3 getScope();
}
