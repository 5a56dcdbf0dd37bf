/*
 * Holds one DependencySource and one DependencyTarget in final fields set by the constructor.
 */
package unnamed;

public final class DependencyPair3 {

    public final DependencySource first;

    public final DependencyTarget second;

    public DependencyPair3(DependencySource first2, DependencyTarget second2) {
        this.first = first2;
        this.second = second2;
    }
}
