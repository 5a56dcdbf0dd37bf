/*
 * Factory function that builds a LoggerConfig by resolving six dependencies from the given scope
 * by type and passing them to its constructor in a fixed order.
 */
package unnamed;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

public final class DiModuleFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Scope3 and the second a ParametersHolder; any other type
        // fails the cast with ClassCastException.
        Scope3 scope = (Scope3) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // Lookups pass a type token and two nulls, in the order Gson, TokenRecoveryManager,
        // RefreshTokenSource, ExpirationChecker, AuthTokenProvider, CookieRepository; the last two
        // run inline while the result is built.
        Object obj3 = scope.get(ReflectionAccess.factory.typeOf(Gson.class), null, null);
        Object obj4 = scope.get(ReflectionAccess.factory.typeOf(TokenRecoveryManager.class), null, null);
        Object obj5 = scope.get(ReflectionAccess.factory.typeOf(RefreshTokenSource.class), null, null);
        Object obj6 = scope.get(ReflectionAccess.factory.typeOf(ExpirationChecker.class), null, null);
        return new LoggerConfig((Gson) obj3, (TokenRecoveryManager) obj4, (RefreshTokenSource) obj5, (ExpirationChecker) obj6, (AuthTokenProvider) scope.get(ReflectionAccess.factory.typeOf(AuthTokenProvider.class), null, null), (CookieRepository) scope.get(ReflectionAccess.factory.typeOf(CookieRepository.class), null, null));
    }
}
