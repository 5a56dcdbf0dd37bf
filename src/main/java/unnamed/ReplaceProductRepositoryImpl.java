/*
 * Answers create(id, str) by asking the remote data source for replacement products and returns
 * its result unchanged.
 */
package unnamed;

import app.metro.digital.leto.metro_android.replace_product.data.remote.ReplaceProductRemoteDataSource;

public final class ReplaceProductRepositoryImpl implements FlowableFactory {
    public final ReplaceProductRemoteDataSource remoteSource;

    public ReplaceProductRepositoryImpl(ReplaceProductRemoteDataSource replaceProductRemoteDataSource) {
        replaceProductRemoteDataSource.getClass();
        this.remoteSource = replaceProductRemoteDataSource;
    }

    @Override
    public final io.reactivex.internal.operators.flowable.b create(int id, String str) {
        // A null str fails here, before any remote call is made.
        str.getClass();
        return this.remoteSource.getProductsForReplacement(id, str);
    }
}
