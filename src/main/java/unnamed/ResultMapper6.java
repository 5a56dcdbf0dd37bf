/*
 * Combines a ReplaceProductState with a ProductState into a ReplaceProductUiState. A loaded
 * product list is turned into display items and keeps its timestamp, and a failure while building
 * them becomes an Error with that same timestamp. Loading and error states pass through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public final class ResultMapper6 implements BiFunction {
    public final ProductItemMapper mapper;

    public ResultMapper6(ProductItemMapper productItemMapper) {
        this.mapper = productItemMapper;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        ReplaceProductState state = (ReplaceProductState) obj;
        ProductState productState = (ProductState) obj2;
        ProductItemMapper productItemMapper = this.mapper;
        productItemMapper.getClass();
        Resource2 resource2 = state.products;
        boolean z = state.isExpanded;
        List list = (List) ResultMappers.getSuccessValue(resource2);
        // More than 12 products sets the second ReplaceProductUiState argument only while not
        // expanded: 13 collapsed gives true, while 13 expanded or 12 collapsed gives false.
        boolean hasMoreThanLimit = NumberUtils.safeInt(list != null ? Integer.valueOf(list.size()) : null) > 12;
        if (!(resource2 instanceof Resource2.Loading)) {
            if (resource2 instanceof Resource2.Data) {
                try {
                    ArrayList items = ProductItemMapper.buildItems(productItemMapper, (List) ((Resource2.Data) resource2).data, z, productState, ResultMappers.getNestedValue(state.productsCountInfo));
                    long j = ((Resource2.Data) resource2).timestamp;
                    resource2 = new Resource2.Data<>(j, items);
                } catch (Throwable th) {
                    resource2 = new Resource2.Error(((Resource2.Data) resource2).timestamp, th);
                }
            } else if (!(resource2 instanceof Resource2.Error)) {
                // Any other Resource2 subtype goes to noBranchMatched, and null is returned if
                // that call comes back.
                WhenErrors.noBranchMatched();
                return null;
            }
        }
        return new ReplaceProductUiState(resource2, hasMoreThanLimit && !z, z);
    }
}
