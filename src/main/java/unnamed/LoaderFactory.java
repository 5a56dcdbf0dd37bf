/*
 * Factory built on a DependencyGraph. Its create gives each ScopeOwner a new
 * ExtensionBarcodeReader, fed by a LazyProvider around an OwnerProvider for that owner.
 */
package unnamed;

public final class LoaderFactory extends BaseFactory {
    public LoaderFactory(DependencyGraph dependencyGraph) {
        super(dependencyGraph);
    }

    @Override
    public final ExtensionBarcodeReader create(ScopeOwner owner) {
        return new ExtensionBarcodeReader(new LazyProvider(new OwnerProvider(owner)));
    }
}
