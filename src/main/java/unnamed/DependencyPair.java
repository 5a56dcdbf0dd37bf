/*
 * Immutable pair of a module descriptor and its module dependencies.
 */
package unnamed;

public final class DependencyPair {
  public final ModuleDescriptor3 first;
  public final ModuleDependencies second;

  public DependencyPair(ModuleDescriptor3 first, ModuleDependencies second) {
    this.first = first;
    this.second = second;
  }
}
