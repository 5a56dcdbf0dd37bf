/*
 * Builds a ProductItemMapper from a RemoteSource and a UserSession, both resolved from the Koin
 * scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RequestHandlerFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        KoinScope factory = (KoinScope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        TypeQualifierFactory typeQualifierFactory = ReflectionFactory.FACTORY;
        // Resolves both dependencies with no qualifier or parameters, in constructor argument
        // order.
        return new ProductItemMapper((RemoteSource) factory.get(typeQualifierFactory.classOf(RemoteSource.class), null, null), (UserSession) factory.get(typeQualifierFactory.classOf(UserSession.class), null, null));
    }
}
