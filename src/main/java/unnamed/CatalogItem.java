/*
 * Holds one immutable catalog entry made of a code, two integer prices, a StateChoice and a
 * permanence flag, with value-style equality, hashing and text form. withStateChoice builds a copy
 * that differs only in its StateChoice and leaves the source item as it was.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.data.StateChoice;

public final class CatalogItem {
    public final String itemCode;
    public final int priceGsp;
    public final int pointsPrice;
    public final StateChoice stateChoice;
    public final boolean isPermanent;

    public CatalogItem(String itemCode, int priceGsp, int pointsPrice, StateChoice stateChoice, boolean isPermanent) {
        // Calling getClass on the argument throws NullPointerException for a null StateChoice
        // before any field is set; itemCode is not checked here.
        stateChoice.getClass();
        this.itemCode = itemCode;
        this.priceGsp = priceGsp;
        this.pointsPrice = pointsPrice;
        this.stateChoice = stateChoice;
        this.isPermanent = isPermanent;
    }

    /**
     * Copies the other four fields from item and swaps in the new StateChoice; a null item or a
     * null stateChoice throws NullPointerException.
     */
    public static CatalogItem withStateChoice(CatalogItem item, StateChoice stateChoice) {
        String itemCode = item.itemCode;
        int priceGsp = item.priceGsp;
        int pointsPrice = item.pointsPrice;
        boolean isPermanent = item.isPermanent;
        stateChoice.getClass();
        return new CatalogItem(itemCode, priceGsp, pointsPrice, stateChoice, isPermanent);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // StateChoice is compared with ==, so two items match only when they hold the same
            // StateChoice instance; a null itemCode on this side throws.
            return (obj instanceof CatalogItem) && this.itemCode.equals(((CatalogItem) obj).itemCode) && this.priceGsp == ((CatalogItem) obj).priceGsp && this.pointsPrice == ((CatalogItem) obj).pointsPrice && this.stateChoice == ((CatalogItem) obj).stateChoice && this.isPermanent == ((CatalogItem) obj).isPermanent;
        }
        return true;
    }

    public final int hashCode() {
        // Folds itemCode, priceGsp, pointsPrice, stateChoice and isPermanent with multiplier 31,
        // covering the same fields equals checks.
        return Boolean.hashCode(this.isPermanent) + ((this.stateChoice.hashCode() + ((this.itemCode.hashCode() * 31 + this.priceGsp) * 31 + this.pointsPrice) * 31) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogItem(itemCode=");
        sb.append(this.itemCode);
        sb.append(", priceGsp=");
        sb.append(this.priceGsp);
        sb.append(", pointsPrice=");
        sb.append(this.pointsPrice);
        sb.append(", stateChoice=");
        sb.append(this.stateChoice);
        sb.append(", isPermanent=");
        return ToStringHelper.appendAndClose(sb, this.isPermanent, ')');
    }
}
