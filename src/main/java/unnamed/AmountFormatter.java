/*
 * Offers two helpers: a static lookup of how many units of the product on a reviews screen are in
 * the basket, and an instance method that formats a number as a localized amount followed by a
 * suffix. The lookup reads only from the passed state. formatAmount uses only the stored context.
 */
package unnamed;

import android.content.Context;

import app.metro.digital.leto.metro_android.helpers.AmountFormat;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ProductReviewsState;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AmountFormatter {
    public final Context context;
    public final BmplStateCalculator resourceProvider;
    public final PriceFormatter sessionStore;

    /**
     * Each getClass call throws NullPointerException on a null argument, so an instance never
     * holds a null dependency.
     */
    public AmountFormatter(BmplStateCalculator bmplStateCalculator, PriceFormatter priceFormatter, Context context) {
        priceFormatter.getClass();
        bmplStateCalculator.getClass();
        context.getClass();
        this.sessionStore = priceFormatter;
        this.resourceProvider = bmplStateCalculator;
        this.context = context;
    }

    /**
     * Returns 0 directly only for an empty basket state. On every other path, count stays null
     * unless a basket line matches the product's article, and the result is then passed through
     * IntHelpers.orZero.
     */
    public static int countForProduct(ProductReviewsState productReviewsState) {
        if (productReviewsState.commonBasketState.isEmpty()) {
            return 0;
        }
        Resource basketResource = productReviewsState.commonBasketState.getBasketResource();
        ProductInfo productInfo = ResultMappers.getProduct(productReviewsState.productInfoResource);
        Integer count = null;
        Integer productArticle;
        if (productInfo != null) {
            productArticle = productInfo.article;
        } else {
            productArticle = null;
        }
        BasketResponse basketResponse = (BasketResponse) ResultMappers.getData(basketResource);
        List<ProductCountInfo> products;
        if (basketResponse != null) {
            products = basketResponse.products;
        } else {
            products = null;
        }
        if (products != null) {
            Iterator iterator = ((Iterable) products).iterator();
            Object item;
            int article;
            // Linear search for the first basket line whose article equals the product's article.
            // When productArticle is null the loop condition never lets it stop, so it runs to the
            // end and item ends as null. Example: with articles 5, 7, 7 and product article 7, the
            // search stops at the first 7.
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
                article = ((ProductCountInfo) item).getArticle();
            } while (productArticle == null || article != productArticle.intValue());
            ProductCountInfo info = (ProductCountInfo) item;
            if (info != null) {
                count = info.getCount();
            }
        }
        return IntHelpers.orZero(count);
    }

    public final String formatAmount(double amount, String suffix) {
        Locale locale = AmountFormat.LOCALE;
        // The double goes through String.valueOf before BigDecimal, so 0.1 is parsed as the
        // decimal text 0.1 rather than its exact binary expansion. The formatted number and the
        // suffix are then joined with a space as separator.
        return CharSeparatedJoiner.join(' ',
                AmountFormat.forContext(context).format(new BigDecimal(String.valueOf(amount))).toString(), suffix);
    }
}
