/*
 * Gathers six formatting and mapping helpers from the Scope3 argument and packs them into an
 * OrderFlowDependencies. CheckoutViewModelFactory passes that object as the third argument of
 * CheckoutViewModel. Among the helpers, the CheckoutPaymentStateMapper is the type
 * LocalStorageFactory constructs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CheckoutStateFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        TypeQualifierFactory factory = ClassLookup.factory;
        Object amountFormatterInstance = scope3.get(factory.getKotlinClass(RubleAmountFormatter.class), null, null);
        Object intervalFormatterInstance = scope3.get(factory.getKotlinClass(CheckoutIntervalFormatter.class), null, null);
        Object textProviderInstance = scope3.get(factory.getKotlinClass(ResourceTextProvider.class), null, null);
        Object keyResolverInstance = scope3.get(factory.getKotlinClass(OrderKeyResolver.class), null, null);
        Object stateMapperInstance = scope3.get(factory.getKotlinClass(CheckoutPaymentStateMapper.class), null, null);
        // The AddressConverter is cast at lookup. The other five results stay as Object until the
        // casts below, each of which throws ClassCastException if the scope returned another type.
        AddressConverter addressConverter = (AddressConverter) scope3.get(factory.getKotlinClass(AddressConverter.class), null, null);

        CheckoutPaymentStateMapper stateMapper = (CheckoutPaymentStateMapper) stateMapperInstance;
        OrderKeyResolver keyResolver = (OrderKeyResolver) keyResolverInstance;
        ResourceTextProvider textProvider = (ResourceTextProvider) textProviderInstance;
        CheckoutIntervalFormatter intervalFormatter = (CheckoutIntervalFormatter) intervalFormatterInstance;
        RubleAmountFormatter amountFormatter = (RubleAmountFormatter) amountFormatterInstance;

        // The arguments follow the lookup order exactly, from the amount formatter to the address
        // converter.
        return new OrderFlowDependencies(amountFormatter, intervalFormatter, textProvider, keyResolver, stateMapper,
                addressConverter);
    }
}
