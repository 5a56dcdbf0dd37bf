/*
 * Immutable holder for the six callbacks a product item can fire, each taking a ProductUi. equals,
 * hashCode and toString all cover the six fields in the same order, so instances built from equal
 * callbacks compare and hash alike.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductActions {
    public final Function1<ProductUi, Unit> onProductClick;
    public final Function1<ProductUi, Unit> onAddToBasketClick;
    public final Function1<ProductUi, Unit> onIncrementClick;
    public final Function1<ProductUi, Unit> onDecrementClick;
    public final Function1<ProductUi, Unit> onAgeLimitClicked;
    public final Function1<ProductUi, Unit> onFavoriteClick;
    @Override
    public boolean equals(Object object) {
        // The same reference returns true before any field is read; any object that is not a
        // ProductActions, null included, returns false.
        if (this != object) {
            if (object instanceof ProductActions) {
                ProductActions other = (ProductActions) object;
                // onAgeLimitClicked is compared with equals(), like the other fields.
                if (this.onProductClick.equals(other.onProductClick) && this.onAddToBasketClick.equals(other.onAddToBasketClick) && this.onIncrementClick.equals(other.onIncrementClick) && this.onDecrementClick.equals(other.onDecrementClick) && this.onAgeLimitClicked.equals(other.onAgeLimitClicked)) {
                    return this.onFavoriteClick.equals(other.onFavoriteClick);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Base-31 polynomial over the fields in declaration order, wrapping on int overflow; if
        // every field hashed to 1, the result would be 31^5+31^4+31^3+31^2+31+1 = 29,583,456.
        return (((((((((this.onProductClick.hashCode() * 31) + this.onAddToBasketClick.hashCode()) * 31) + this.onIncrementClick.hashCode()) * 31) + this.onDecrementClick.hashCode()) * 31) + this.onAgeLimitClicked.hashCode()) * 31) + this.onFavoriteClick.hashCode();
    }

    public final String toString() {
        return "ProductActions(onProductClick=" + this.onProductClick + ", onAddToBasketClick=" + this.onAddToBasketClick + ", onIncrementClick=" + this.onIncrementClick + ", onDecrementClick=" + this.onDecrementClick + ", onAgeLimitClicked=" + this.onAgeLimitClicked + ", onFavoriteClick=" + this.onFavoriteClick + ")";
    }

    /**
     * Arguments are stored without null checks; a null field makes hashCode throw
     * NullPointerException, and makes equals throw as well when it is this instance's field.
     */
    public ProductActions(Function1 onProductClick, Function1 onAddToBasketClick, Function1 onIncrementClick, Function1 onDecrementClick, Function1 onAgeLimitClicked, Function1 onFavoriteClick) {
        this.onProductClick = onProductClick;
        this.onAddToBasketClick = onAddToBasketClick;
        this.onIncrementClick = onIncrementClick;
        this.onDecrementClick = onDecrementClick;
        this.onAgeLimitClicked = onAgeLimitClicked;
        this.onFavoriteClick = onFavoriteClick;
    }

}
