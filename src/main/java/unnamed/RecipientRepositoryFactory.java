/*
 * Builds a RecipientRepository from a CardHolderTracker and a ResourceStringResolver looked up in
 * the Scope3 argument, with the tracker first. EditRecipientStoreFactory requests the resulting
 * repository type as the last input of EditRecipientStoreBuilder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecipientRepositoryFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        TypeQualifierFactory factory = ClassLookup.factory;

        Object trackerInstance = scope3.get(factory.getKotlinClass(CardHolderTracker.class), null, null);
        ResourceStringResolver configProvider = (ResourceStringResolver) scope3.get(factory.getKotlinClass(ResourceStringResolver.class), null, null);

        CardHolderTracker tracker = (CardHolderTracker) trackerInstance;

        return new RecipientRepository(tracker, configProvider);
    }
}
