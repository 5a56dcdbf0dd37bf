/*
 * Holds a primary and a secondary dependency together as one immutable pair of fields.
 */
package unnamed;

public final class DependencyPair4 {
    public final PrimaryDependency primary;
    public final SecondaryDependency secondary;

    public DependencyPair4(PrimaryDependency primaryDependency, SecondaryDependency secondaryDependency) {
        this.primary = primaryDependency;
        this.secondary = secondaryDependency;
    }
}
