/*
 * Computes cart totals from a list of ProductCountInfo and returns them together as a Pair. The
 * first value is the summed item count and the second is the summed price.
 */
package unnamed;

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class CartTotalsCalculator {
    /**
     * Makes two separate passes over the list, one for the count and one for the price. An empty
     * list yields (0, 0.0).
     */
    public Pair<Integer, Double> totals(List<ProductCountInfo> list) {
        Double linePrice;
        Iterator<ProductCountInfo> countIterator = list.iterator();
        int i = 0;
        while (countIterator.hasNext()) {
            i += ((ProductCountInfo) countIterator.next()).getCount();
        }
        Integer count = Integer.valueOf(i);
        Iterator<ProductCountInfo> priceIterator = list.iterator();
        double total = 0.0d;
        while (priceIterator.hasNext()) {
            ProductCountInfo productCountInfo = (ProductCountInfo) priceIterator.next();
            // A stored line price is used as given and takes precedence over price times count.
            if (productCountInfo.getLinePrice() != null) {
                linePrice = productCountInfo.getLinePrice();
            } else {
                // Without a line price, the line is priced as unit price times count, widened to
                // double first. For example, price 4 and count 3 add 12.0.
                linePrice = Double.valueOf((double) productCountInfo.getPrice() * productCountInfo.getCount());
            }
            total += linePrice.doubleValue();
        }
        return new Pair<>(count, Double.valueOf(total));
    }
}
