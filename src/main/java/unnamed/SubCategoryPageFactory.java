/*
 * Deferred builder for a subcategory page: it captures a position, a first-level category and a
 * subcategory, and each invoke packs them into a new SubCategoriesParams, passes that to
 * ComposeNodeHelper.create and returns the result.
 */
package unnamed;

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory;
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory;

import kotlin.jvm.functions.Function0;

public final class SubCategoryPageFactory implements Function0 {

    public final int position;
    public final SubCategory subCategory;
    public final FirstLevelCategory firstLevelCategory;

    /**
     * The constructor takes the first-level category before the subcategory, unlike the field
     * order.
     */
    public SubCategoryPageFactory(int position, FirstLevelCategory firstLevelCategory, SubCategory subCategory) {
        this.position = position;
        this.subCategory = subCategory;
        this.firstLevelCategory = firstLevelCategory;
    }

    @Override
    public final Object invoke() {
        return ComposeNodeHelper.create(new SubCategoriesParams(this.position, this.firstLevelCategory, this.subCategory));
    }
}
