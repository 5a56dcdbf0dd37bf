/*
 * Builds an AddCardRemoteDataSource when invoked as a two-argument function. It casts the
 * arguments to a Scope3 and InjectionParameters, then fetches a SchedulerProvider, a
 * MarketplaceApi and a PaymentCardsRepository from the scope by Kotlin class. It passes them to
 * the constructor in that order.
 */
package unnamed;

import app.metro.digital.leto.metro_android.data.api.MarketplaceApi;
import app.metro.digital.leto.metro_android.payment.addcard.data.datasource.AddCardRemoteDataSource;

import kotlin.jvm.functions.Function2;

public final class AddCardDataSourceFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        // Calling getClass() on each argument throws NullPointerException when it is null, so a
        // missing scope or parameters object fails here before any lookup.
        scope3.getClass();
        parameters.getClass();

        TypeQualifierFactory factory = ClassLookup.factory;

        Object schedulerInstance = scope3.get(factory.getKotlinClass(SchedulerProvider.class), null, null);
        Object apiInstance = scope3.get(factory.getKotlinClass(MarketplaceApi.class), null, null);
        PaymentCardsRepository cardsRepository = (PaymentCardsRepository) scope3.get(factory.getKotlinClass(PaymentCardsRepository.class), null, null);

        MarketplaceApi api = (MarketplaceApi) apiInstance;
        SchedulerProvider schedulerProvider = (SchedulerProvider) schedulerInstance;

        return new AddCardRemoteDataSource(schedulerProvider, api, cardsRepository);
    }
}
