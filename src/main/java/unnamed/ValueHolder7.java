package unnamed;

public final class ValueHolder7 {
    public final ProductItemMapper2 delegate;

    /**
     * A null delegate throws at construction through getClass().
     */
    public ValueHolder7(ProductItemMapper2 productItemMapper2) {
        productItemMapper2.getClass();
        this.delegate = productItemMapper2;
    }
}
