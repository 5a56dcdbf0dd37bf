/*
 * Immutable value for a recommendation slot, made of a slot id, an article and a ProductSlot, and
 * compared field by field.
 */
package unnamed;

public final class RecommendationSlot {
    public final String slotId;
    public final String article;
    public final ProductSlot stellarSlot;

    public RecommendationSlot(String slotId, String article, ProductSlot stellarSlot) {
        this.slotId = slotId;
        this.article = article;
        this.stellarSlot = stellarSlot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationSlot)) {
            return false;
        }
        RecommendationSlot recommendationSlot = (RecommendationSlot) obj;
        // All three fields must be non-null, here and in hashCode, because their methods are
        // called on them directly.
        return this.slotId.equals(recommendationSlot.slotId) && this.article.equals(recommendationSlot.article) && this.stellarSlot.equals(recommendationSlot.stellarSlot);
    }

    @Override
    public final int hashCode() {
        // With field hashes a, b and c, the result is (a*31 + b)*31 + c, so slots that are equal
        // always get equal hashes.
        return (((this.slotId.hashCode() * 31) + this.article.hashCode()) * 31) + this.stellarSlot.hashCode();
    }

    @Override
    public final String toString() {
        return "RecommendationSlot(slotId=" + this.slotId + ", article=" + this.article + ", stellarSlot=" + this.stellarSlot + ")";
    }
}
