package unnamed;

public final class BasketPriceChange implements BasketChanges.Marker2 {

    public final int count;

    public final int newPrice;

    public final int oldPrice;

    /**
     * The argument order is count, newPrice, oldPrice. Swapping the prices compiles without
     * complaint.
     */
    public BasketPriceChange(int i, int i2, int i3) {
        this.count = i;
        this.newPrice = i2;
        this.oldPrice = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasketPriceChange)) {
            return false;
        }
        BasketPriceChange other = (BasketPriceChange) obj;
        if (this.count != other.count) {
            return false;
        }
        if (this.newPrice != other.newPrice) {
            return false;
        }
        return this.oldPrice == other.oldPrice;
    }

    @Override
    public final int hashCode() {
        // Must use the same three fields as equals, so equal changes hash alike.
        int hash = Integer.hashCode(this.count) * 31;
        int combined = HashHelpers.addIntHash(this.newPrice, hash, 31);
        return Integer.hashCode(this.oldPrice) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MetroBasketPriceChangeDTO(count=");
        sb.append(this.count);
        sb.append(", newPrice=");
        sb.append(this.newPrice);
        sb.append(", oldPrice=");
        return MessageHelpers.appendIntAndChar(sb, this.oldPrice, ')');
    }
}
