/*
 * Holds one ProductViewItemMapper, fixed at construction and exposed as a public field.
 */
package unnamed;

public final class DelegatingHolder {
    public final ProductViewItemMapper delegate;

    public DelegatingHolder(ProductViewItemMapper delegate) {
        this.delegate = delegate;
    }
}
