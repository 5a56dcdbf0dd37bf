package unnamed;

public final class ValueHolder7 {
    public final ProductViewItemMapper delegate;

    /**
     * A null delegate throws at construction through getClass().
     */
    public ValueHolder7(ProductViewItemMapper productItemMapper2) {
        productItemMapper2.getClass();
        this.delegate = productItemMapper2;
    }
}
