/*
 * Bundles five no-argument callbacks and a ProductActions object into one value with final fields,
 * whose equals, hashCode and toString use all six fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplaceProductActions
{
    public final Function0<Unit> onAgeLimitClick;
    public final Function0<Unit> onBackClick;
    public final Function0<Unit> onBackToBasketClick;
    public final Function0<Unit> onLoadMoreProducts;
    public final Function0<Unit> onSeeMoreClick;
    public final ProductActions productsActions;

    /**
     * Parameter order differs from the field declaration order: callers pass onBackClick first and
     * productsActions last.
     */
    public ReplaceProductActions(final Function0<Unit> onBackClick, final Function0<Unit> onBackToBasketClick, final Function0<Unit> onSeeMoreClick, final Function0<Unit> onLoadMoreProducts, final Function0<Unit> onAgeLimitClick, final ProductActions productsActions) {
        this.onBackClick = onBackClick;
        this.onBackToBasketClick = onBackToBasketClick;
        this.onSeeMoreClick = onSeeMoreClick;
        this.onLoadMoreProducts = onLoadMoreProducts;
        this.onAgeLimitClick = onAgeLimitClick;
        this.productsActions = productsActions;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity gives true at once. Otherwise the object must be a ReplaceProductActions whose
        // six fields are each equal, compared in constructor order.
        if (this != o) {
            if (o instanceof ReplaceProductActions) {
                final ReplaceProductActions replaceProductActions = (ReplaceProductActions)o;
                // Callbacks without their own equals compare by identity, so two instances built
                // from different lambda objects are unequal even when the lambdas do the same
                // thing. Every field is dereferenced, so none may be null.
                if (this.onBackClick.equals(replaceProductActions.onBackClick) && this.onBackToBasketClick.equals(replaceProductActions.onBackToBasketClick) && this.onSeeMoreClick.equals(replaceProductActions.onSeeMoreClick) && this.onLoadMoreProducts.equals(replaceProductActions.onLoadMoreProducts) && this.onAgeLimitClick.equals(replaceProductActions.onAgeLimitClick) && this.productsActions.equals(replaceProductActions.productsActions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes in constructor order with multiplier 31. With hashes a to f
        // the result is ((((a*31+b)*31+c)*31+d)*31+e)*31+f, wrapping on int overflow.
        return ((((this.onBackClick.hashCode() * 31 + this.onBackToBasketClick.hashCode()) * 31 + this.onSeeMoreClick.hashCode()) * 31 + this.onLoadMoreProducts.hashCode()) * 31 + this.onAgeLimitClick.hashCode()) * 31 + this.productsActions.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ReplaceProductActions(onBackClick=");
        sb.append(this.onBackClick);
        sb.append(", onBackToBasketClick=");
        sb.append(this.onBackToBasketClick);
        sb.append(", onSeeMoreClick=");
        sb.append(this.onSeeMoreClick);
        sb.append(", onLoadMoreProducts=");
        sb.append(this.onLoadMoreProducts);
        sb.append(", onAgeLimitClick=");
        sb.append(this.onAgeLimitClick);
        sb.append(", productsActions=");
        sb.append(this.productsActions);
        sb.append(')');
        return sb.toString();
    }
}
