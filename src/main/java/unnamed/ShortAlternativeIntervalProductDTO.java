package unnamed;

/**
 * Value type whose equality covers all four int fields.
 */
public final class ShortAlternativeIntervalProductDTO implements Writable.Marker2 {
    public final int article;
    public final int quantity;
    public final int unitPrice;
    public final int linePrice;

    public ShortAlternativeIntervalProductDTO(int article, int quantity, int unitPrice, int linePrice) {
        this.article = article;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.linePrice = linePrice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortAlternativeIntervalProductDTO)) {
            return false;
        }
        ShortAlternativeIntervalProductDTO shortAlternativeIntervalProductDTO = (ShortAlternativeIntervalProductDTO) other;
        return this.article == shortAlternativeIntervalProductDTO.article && this.quantity == shortAlternativeIntervalProductDTO.quantity && this.unitPrice == shortAlternativeIntervalProductDTO.unitPrice && this.linePrice == shortAlternativeIntervalProductDTO.linePrice;
    }

    @Override
    public final int hashCode() {
        // All four fields feed the hash, matching equals, so equal instances hash alike.
        return Integer.hashCode(this.linePrice) + HashUtils.combine(this.unitPrice, HashUtils.combine(this.quantity, Integer.hashCode(this.article) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShortAlternativeIntervalProductDTO(article=");
        sb.append(this.article);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", unitPrice=");
        sb.append(this.unitPrice);
        sb.append(", linePrice=");
        return MessageHelpers.appendIntAndChar(sb, this.linePrice, ')');
    }
}
