/*
 * Holds a dependency binding module that is built once when the class loads. Alongside it is a
 * factory that builds an OrderTopUpResultMapper around a PromoMapper resolved from the scope it is
 * given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DiModule2 {
    public static final BindingRegistry module;

    /**
     * Each call resolves a PromoMapper from the given scope and wraps it in a new
     * OrderTopUpResultMapper.
     */
    public static final class ServiceFactory implements Function2 {
        @Override
        public final Object invoke(Object o, Object o1) {
            Scope3 scope3 = (Scope3) o;
            ParametersHolder parametersHolder = (ParametersHolder) o1;
            PromoMapper promoMapper = (PromoMapper) scope3.get(Reflection.factory.getOrCreateKotlinClass(PromoMapper.class), null, null);
            return new OrderTopUpResultMapper(promoMapper);
        }
    }

    static {
        // The registry is filled by the mapper before it is assigned, so module is published only
        // in its populated form.
        DispatchingMapper dispatchingMapper = new DispatchingMapper(19);
        BindingRegistry bindingRegistry = new BindingRegistry(0);
        dispatchingMapper.invoke(bindingRegistry);
        module = bindingRegistry;
    }
}
