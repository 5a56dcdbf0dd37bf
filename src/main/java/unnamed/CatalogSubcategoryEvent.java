/*
 * An event that hands catalog_subcategory to its parent constructor and reports one parameter,
 * subcategory_name, mapped to the name given at construction.
 */
package unnamed;

import java.util.Map;

public final class CatalogSubcategoryEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String subcategoryName;

    @Override
    public final Map<String, Object> parameters() {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("subcategory_name", this.subcategoryName));
    }

    public CatalogSubcategoryEvent(String subcategoryName) {
        super("catalog_subcategory");
        this.subcategoryName = subcategoryName;
    }
}
