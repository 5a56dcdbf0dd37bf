/*
 * Builds a CardStore from a CardDataSource and a CardLocalData fetched from the Scope3 argument,
 * with the data source passed first. CardLocalDataFactory constructs the CardLocalData type
 * requested here.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CardStoreFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        TypeQualifierFactory factory = ClassLookup.factory;

        Object dataSourceInstance = scope3.get(factory.getKotlinClass(CardDataSource.class), null, null);
        CardLocalData localData = (CardLocalData) scope3.get(factory.getKotlinClass(CardLocalData.class), null, null);

        CardDataSource dataSource = (CardDataSource) dataSourceInstance;

        return new CardStore(dataSource, localData);
    }
}
