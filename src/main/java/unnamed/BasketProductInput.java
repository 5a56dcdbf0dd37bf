/*
 * Immutable pair of an article number and a quantity. Equality and hashing compare both values.
 */
package unnamed;

public final class BasketProductInput {

    public final int article;
    public final int quantity;

    public BasketProductInput(int article, int quantity) {
        this.article = article;
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BasketProductInput) {
            BasketProductInput basketProductInput = (BasketProductInput) obj;
            return this.article == basketProductInput.article && this.quantity == basketProductInput.quantity;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so article 5 and quantity 2 give 5*31+2 =
        // 157.
        return (Integer.hashCode(this.article) * 31) + Integer.hashCode(this.quantity);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints, for example, BasketProductV3Input(article=5, quantity=2). The label in the
        // output differs from the class name.
        sb.append("BasketProductV3Input(article=").append(this.article).append(", quantity=").append(this.quantity).append(')');
        return sb.toString();
    }
}
