/*
 * Factory that resolves the remote data source, cookie repository and basket mapper from the given
 * scope, each by class with no qualifier or parameters, and passes them to a new
 * BasketRepositoryImpl. The parameters holder is only null-checked.
 */
package unnamed;

import app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketRemoteDataSource;
import app.metro.digital.leto.metro_android.new_basket.data.repository.BasketRepositoryImpl;

import kotlin.jvm.functions.Function2;

/* Resolves the dependencies from the scope and builds the basket repository */
public final class NewBasketRepositoryFactory implements Function2 {
  @Override
  public final Object invoke(Object p1, Object p2) {
    Scope3 scope = (Scope3) p1;
    ParametersHolder parameters = (ParametersHolder) p2;
    scope.getClass();
    parameters.getClass();
    TypeQualifierFactory factory = Reflection.factory;
    Object remote = scope.resolve(factory.kclass(BasketRemoteDataSource.class), null, null);
    Object cookieRepo = scope.resolve(factory.kclass(CookieRepository.class), null, null);
    BasketMapper mapper = (BasketMapper) scope.resolve(factory.kclass(BasketMapper.class), null, null);
    // These casts fail with ClassCastException if the scope returns an object of another type.
    return new BasketRepositoryImpl(
        (BasketRemoteDataSource) remote,
        (CookieRepository) cookieRepo,
        mapper);
  }
}
