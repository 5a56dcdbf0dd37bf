/*
 * Immutable pair holding a remote catalog data source together with a catalog source.
 */
package unnamed;

public final class ResolvedRequest {
    public final CatalogRemoteDataSource request;
    public final CatalogSource options;

    public ResolvedRequest(CatalogRemoteDataSource request, CatalogSource options) {
        this.request = request;
        this.options = options;
    }
}
