package unnamed;

import app.metro.digital.leto.metro_android.basket_flow.domain.model.AvailableProduct;
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProduct;
import app.metro.digital.leto.metro_android.basket_flow.domain.model.UnavailableProduct;
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels;

import java.util.List;

public final class BasketPriceCalculator {

    /**
     * Unit price of the basket product with this article at this count (its online price level
     * for count packs of its unit size, else its unit price).
     * Returns 0 when the resource holds no draft or no product has that article.
     */
    public static float calculateProductPrice(Resource resource, int article, int count) {
        BasketOrderDraft basketOrderDraft = (BasketOrderDraft) OutcomeMapper.getValueOrNull(resource);
        if (basketOrderDraft != null) {
            BasketProduct basketProductFindProductByArticle = basketOrderDraft.findProductByArticle(article);
            if (basketProductFindProductByArticle != null) {
                List<OnlineLevels> onlineLevels;
                if (basketProductFindProductByArticle instanceof AvailableProduct) {
                    onlineLevels = ((AvailableProduct) basketProductFindProductByArticle).getOnlineLevels();
                } else {
                    // Any other BasketProduct subtype throws NoWhenBranchMatchedException.
                    if (!(basketProductFindProductByArticle instanceof UnavailableProduct)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Unavailable products pass null online levels, so only the unit price and count
                    // reach the calculation.
                    onlineLevels = null;
                }
                return (float) NameFormatter.calculatePricePerUnit(onlineLevels, basketProductFindProductByArticle.getUnitPrice(), count, basketProductFindProductByArticle.getUnitSize());
            }
        }
        return 0.0f;
    }
}
