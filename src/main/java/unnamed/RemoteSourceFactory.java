package unnamed;

import app.metro.digital.leto.metro_android.replace_product.data.remote.ReplaceProductRemoteDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new ReplaceProductRepositoryImpl around a ReplaceProductRemoteDataSource resolved from
 * the given Koin scope.
 */
public final class RemoteSourceFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        KoinScope factory = (KoinScope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Throws if either argument is null. The parameters holder is otherwise unused.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves with no qualifier and no parameters, so the default binding is used.
        return new ReplaceProductRepositoryImpl((ReplaceProductRemoteDataSource) factory.get(ReflectionFactory.FACTORY.classOf(ReplaceProductRemoteDataSource.class), null, null));
    }
}
