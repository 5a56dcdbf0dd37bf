/*
 * Price helpers for two product models. For a product list entry they read its price model, and
 * for product details they read the prices of the first stock only. The three core functions
 * decide from the old price alone: when it is present and above zero, the discount is old minus
 * current and the effective price is the old price. Otherwise the discount is zero and the
 * effective price is the current price.
 */
package unnamed;

import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.product_details.domain.model.Prices;
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails;
import app.metro.digital.leto.metro_android.product_details.domain.model.Stock;

import kotlin.collections.CollectionsKt;

public final class PriceDiscountKt {
    
    
    /**
     * Example: old 120.0 and current 100.0 gives 20.0, while a null or zero old price gives 0.0
     * whatever the current price is. The result is negative when the current price is above the
     * old one.
     */
    public static final double discountAmount(Double d, double d2) {
        
        if (d != null && d.doubleValue() > 0.0d) {
            return d.doubleValue() - d2;
        }
        return 0.0d;
    }

    /**
     * Same rule as discountAmount in int arithmetic, for example old 15 and current 10 gives 5.
     */
    public static final int discountAmountInt(Integer num, int i) {

        if (num != null && num.intValue() > 0) {
            return num.intValue() - i;
        }
        return 0;
    }

    /**
     * The old price wins whenever it is present and positive. Old 120.0 and current 100.0 gives
     * 120.0, and a null old price gives 100.0.
     */
    public static final double effectivePrice(Double d, double d2) {

        if (d != null && d.doubleValue() > 0.0d) {
            return d.doubleValue();
        }
        return d2;
    }

    /* Product */
    public static final double getProductDiscount(ProductModel productModel) {
        
        PriceModel priceModel = productModel.getPrice();
        Float d = null;
        // A missing price model leaves both the old price and the current price null, and the
        // discount then comes out 0.0.
        Double valueOf = priceModel != null ? Double.valueOf(priceModel.getOldPrice()) : null;
        PriceModel priceModel2 = productModel.getPrice();
        if (priceModel2 != null) {
            d = Float.valueOf(priceModel2.getPrice());
        }
        return discountAmount(valueOf, NumberUtils.orZero(d));
    }

    public static final double getProductEffectivePrice(ProductModel productModel) {
        
        PriceModel price = productModel.getPrice();
        Float oldPrice = price != null ? price.getOldPrice() : null;
        PriceModel price2 = productModel.getPrice();
        // The float goes to a double through its String form, so 0.1f becomes 0.1 and not the
        // widened value 0.10000000149011612. Like effectivePrice, a positive old price wins over
        // the current price.
        return Double.parseDouble(String.valueOf((oldPrice != null && oldPrice.floatValue() > 0.0f) ? oldPrice.floatValue() : NumberUtils.orZero(price2 != null ? Float.valueOf(price2.getPrice()) : null)));
    }

    /* Details */
    public static final double getDetailsDiscount(ProductDetails productDetails) {
        
        // Only the first stock counts, and an empty stock list gives a null old price and so a
        // discount of 0.0.
        Stock stock = (Stock) CollectionsKt.firstOrNull(productDetails.getStocks());
        Prices prices = stock != null ? stock.getPrices() : null;
        return discountAmount(prices != null ? prices.getOldPrice() : null, NumberUtils.orZero(prices != null ? prices.getPrice() : null));
    }

    public static final double getDetailsEffectivePrice(ProductDetails productDetails) {

        Stock stock = (Stock) CollectionsKt.firstOrNull(productDetails.getStocks());
        Double d = null;
        Prices stockPrices;
        Double oldPrice = (stock == null || (stockPrices = stock.getPrices()) == null) ? null : stockPrices.getOldPrice();
        // The stock list is read a second time to get the current price, and with an empty list
        // that price is null before orZero.
        Stock stock2 = (Stock) CollectionsKt.firstOrNull(productDetails.getStocks());
        if (stock2 != null) {
            Prices prices = stock2.getPrices();
            if (prices != null) {
                d = prices.getPrice();
            }
        }
        return effectivePrice(oldPrice, NumberUtils.orZero(d));
    }
}
