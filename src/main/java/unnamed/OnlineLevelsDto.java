/*
 * Value object holding three immutable doubles, count, price and discount, with value-based
 * equals, a matching hashCode and a readable toString.
 */
package unnamed;

public final class OnlineLevelsDto {
    public final double count;
    public final double discount;
    public final double price;

    /**
     * Parameters go count, price, discount, which differs from the field declaration order; the
     * second argument is the price.
     */
    public OnlineLevelsDto(double d, double d2, double d3) {
        this.count = d;
        this.price = d2;
        this.discount = d3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineLevelsDto)) {
            return false;
        }
        OnlineLevelsDto onlineLevelsDto = (OnlineLevelsDto) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // keeping equals consistent with Double.hashCode.
        if (Double.compare(this.count, onlineLevelsDto.count) == 0 && Double.compare(this.price, onlineLevelsDto.price) == 0 && Double.compare(this.discount, onlineLevelsDto.discount) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (h(count) * 31 + h(price)) * 31 + h(discount), combining the three hashes in
        // constructor order.
        return Double.hashCode(this.discount) + (Double.hashCode(this.count) * 31 + Double.hashCode(this.price)) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnlineLevelsDto(count=");
        sb.append(this.count);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(')');
        return sb.toString();
    }
}
