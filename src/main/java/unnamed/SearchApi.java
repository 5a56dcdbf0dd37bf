/*
 * Declares two search calls that return RxJava Singles; the second adds stock and brand filters to
 * the same parameters.
 */
package unnamed;

public interface SearchApi {
    io.reactivex.Single search(String query, String limit, String productTypes, String language);

    io.reactivex.Single searchWithFilters(String query, String limit, String productTypes, String language, boolean inStockOnly, Boolean inStock,
            String brand);
}
