package unnamed;

public interface SearchApi {
    io.reactivex.internal.operators.single.a search(String query, String limit, String productTypes, String language);

    /**
     * inStock is a nullable Boolean, so it can be left unset, unlike inStockOnly.
     */
    io.reactivex.internal.operators.single.a searchWithFilters(String query, String limit, String productTypes, String language, boolean inStockOnly, Boolean inStock,
            String brand);
}
