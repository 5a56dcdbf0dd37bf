package unnamed;

public final class ShortMetroBasketProductDTO implements Writable.Marker2 {

    public final int article;
    public final int linePrice;
    public final int quantity;
    public final int unitPrice;

    public ShortMetroBasketProductDTO(int article, int quantity, int unitPrice, int linePrice) {
        this.article = article;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.linePrice = linePrice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShortMetroBasketProductDTO)) {
                return false;
            }
            ShortMetroBasketProductDTO shortMetroBasketProductDTO = (ShortMetroBasketProductDTO) obj;
            if (this.article != shortMetroBasketProductDTO.article) {
                return false;
            }
            if (this.quantity != shortMetroBasketProductDTO.quantity) {
                return false;
            }
            if (this.unitPrice != shortMetroBasketProductDTO.unitPrice) {
                return false;
            }
            if (this.linePrice != shortMetroBasketProductDTO.linePrice) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.linePrice) + IntHashCombiner.combine(this.unitPrice, IntHashCombiner.combine(this.quantity, Integer.hashCode(this.article) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder u5 = new StringBuilder("ShortMetroBasketProductDTO(article=");
        u5.append(this.article);
        u5.append(", quantity=");
        u5.append(this.quantity);
        u5.append(", unitPrice=");
        u5.append(this.unitPrice);
        u5.append(", linePrice=");
        return MessageHelpers.appendIntAndChar(u5, this.linePrice, ')');
    }
}
