/*
 * Builds a ShoppingListProductsPresenter for a given int and tab from a dependency scope.
 * Analytics are resolved through ScopeResolver, and the feature, product store factory, interactor
 * and info builder come from scope3.get. Each lookup is keyed by a class from o49.a, with null
 * passed for the other two arguments. Every create call repeats all lookups, so whether presenters
 * share these objects depends on how the scope binds them.
 */
package unnamed;

import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsPresenter;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListAnalytics;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListFeature;

public final class ShoppingListPresenterFactory implements ShoppingListProductsPresenter.Factory {
    public final Scope3 scope;

    public ShoppingListPresenterFactory(Scope3 scope3) {
        this.scope = scope3;
    }

    @Override
    public ShoppingListProductsPresenter create(int i, TabName tabName) {
        TypeQualifierFactory typeQualifierFactory = o49.a;
        Scope3 scope3 = this.scope;
        // tabName and i are passed through unchanged as the last two constructor arguments.
        return new ShoppingListProductsPresenter((ShoppingListAnalytics) ScopeResolver.resolve(typeQualifierFactory, ShoppingListAnalytics.class, scope3, null, null), (ShoppingListFeature) scope3.get(typeQualifierFactory.kotlinClass(ShoppingListFeature.class), null, null), (ProductStoreFactory) scope3.get(typeQualifierFactory.kotlinClass(ProductStoreFactory.class), null, null), (ShoppingListInteractor) scope3.get(typeQualifierFactory.kotlinClass(ShoppingListInteractor.class), null, null), (ProductInfoBuilder) scope3.get(typeQualifierFactory.kotlinClass(ProductInfoBuilder.class), null, null), tabName, i);
    }
}
