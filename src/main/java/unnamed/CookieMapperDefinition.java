/*
 * Dependency definition that constructs a new CookieMapper from the Gson instance resolved out of
 * the given scope; the parameters holder is only null-checked.
 */
package unnamed;

import app.metro.digital.leto.metro_android.cookie.CookieMapper;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

public final class CookieMapperDefinition implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Scope3 scope3 = (Scope3) object;
        ParametersHolder parametersHolder = (ParametersHolder) object2;
        // Throws NullPointerException on a null scope or holder.
        scope3.getClass();
        parametersHolder.getClass();
        return new CookieMapper((Gson) scope3.get(Reflection.ReflectionFactory.classOf(Gson.class), null, null));
    }
}
