package unnamed;

/**
 * Only holds the mapper; it adds no behaviour.
 */
public final class DelegatingHolder {
    public final ProductItemMapper2 delegate;

    public DelegatingHolder(ProductItemMapper2 delegate) {
        this.delegate = delegate;
    }
}
