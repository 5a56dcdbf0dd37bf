/*
 * Value object pairing a rollout id with a variant id; equality is by value against any ItemPeriod
 * through its two getters.
 */
package unnamed;

public final class RolloutVariantImpl extends CartLine.ProductDetails2.Promotion.PromotionItem.ItemPeriod {
    public final String rolloutId;
    public final String variantId;

    /**
     * The ids are stored unchecked, but equals and hashCode dereference both, so callers must pass
     * non-null values.
     */
    public RolloutVariantImpl(String str, String str2) {
        this.rolloutId = str;
        this.variantId = str2;
    }

    @Override
    public final String getRolloutId() {
        return this.rolloutId;
    }

    @Override
    public final String getVariantId() {
        return this.variantId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CartLine.ProductDetails2.Promotion.PromotionItem.ItemPeriod)) {
            return false;
        }
        CartLine.ProductDetails2.Promotion.PromotionItem.ItemPeriod itemPeriod = (CartLine.ProductDetails2.Promotion.PromotionItem.ItemPeriod) obj;
        return this.rolloutId.equals(itemPeriod.getRolloutId()) && this.variantId.equals(itemPeriod.getVariantId());
    }

    @Override
    public final int hashCode() {
        // The rollout hash is xored with 1000003 and multiplied by 1000003, then the variant hash
        // is xored in. The two ids sit in different positions, so swapping them generally gives a
        // different hash.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }

    @Override
    public final String toString() {
        // Builds "RolloutVariant{rolloutId=…, variantId=" and hands it, with the variant id and
        // "}", to MessageHelpers.appendAndBuild.
        return MessageHelpers.appendAndBuild(new StringBuilder("RolloutVariant{rolloutId=").append(this.rolloutId).append(", variantId="), this.variantId, "}");
    }
}
