/*
 * Creates a ProductsFilterPresenter for a given ListingInfo, taking its interactor, resources
 * wrapper and listing tracker from the stored Scope3.
 */
package unnamed;

import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ListingInfo;
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ProductsFilterPresenter;

public final class ProductsFilterPresenterFactory implements ProductsFilterPresenter.Factory {
    public final Scope3 dependencies;

    public ProductsFilterPresenterFactory(Scope3 scope3) {
        this.dependencies = scope3;
    }

    @Override
    public ProductsFilterPresenter create(ListingInfo listingInfo) {
        // getClass() throws NullPointerException when listingInfo is null, before any dependency
        // is looked up.
        listingInfo.getClass();
        // The interactor goes through CharSeparatedJoiner.resolve, while the other two are fetched
        // with dependencies.get directly.
        return new ProductsFilterPresenter((ProductsFilterInteractor) CharSeparatedJoiner.resolve(ClassRefs.FACTORY, ProductsFilterInteractor.class, this.dependencies, null, null), (ResourcesWrapper) this.dependencies.get(ClassRefs.FACTORY.classRef(ResourcesWrapper.class), null, null), listingInfo, (ListingTracker) this.dependencies.get(ClassRefs.FACTORY.classRef(ListingTracker.class), null, null));
    }
}
