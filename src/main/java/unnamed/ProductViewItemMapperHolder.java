/*
 * Holds one ProductViewItemMapper; getClass() throws NullPointerException for a null mapper before
 * it is stored.
 */
package unnamed;

public final class ProductViewItemMapperHolder {
    public final ProductViewItemMapper delegate;

    public ProductViewItemMapperHolder(ProductViewItemMapper mapper) {
        mapper.getClass();
        this.delegate = mapper;
    }
}
