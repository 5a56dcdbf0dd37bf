package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a new ProductStocksState for the stored count on each invoke, with both resources
 * starting as Loading(0).
 */
public final class PairFactory implements Function0 {
    public final int count;

    public PairFactory(int i) {
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Resource2.Loading loading = new Resource2.Loading(0);
        Resource2.Loading loading2 = new Resource2.Loading(0);
        return new ProductStocksState(this.count, loading, loading2);
    }
}
