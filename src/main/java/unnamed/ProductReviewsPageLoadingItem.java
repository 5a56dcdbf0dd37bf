/*
 * One shared Identifiable instance whose id is its class object, so every instance reports one id.
 */
package unnamed;

public final class ProductReviewsPageLoadingItem implements Identifiable {
    public static final ProductReviewsPageLoadingItem INSTANCE = new ProductReviewsPageLoadingItem();
    public static final Class CLASS_KEY = ProductReviewsPageLoadingItem.class;

    @Override
    public final Object getId() {
        return CLASS_KEY;
    }
}
