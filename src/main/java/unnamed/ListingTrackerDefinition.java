/*
 * Dependency definition that takes a ProductAnalyticsHelper and a CardHolderTracker from the scope
 * and builds a new ListingTracker from them on each call. The definition arguments are only
 * null-checked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ListingTrackerDefinition implements Function2 {
    @Override
    public final Object invoke(Object input, Object parameters) {
        Scope3 scope = (Scope3) input;
        DefinitionArguments definitionArguments = (DefinitionArguments) parameters;
        scope.getClass();
        definitionArguments.getClass();
        TypeQualifierFactory typeQualifierFactory = ReflectionAccess.factory;
        // Both lookups pass null for the qualifier and the parameters. If the first lookup throws,
        // the second one does not run.
        Object analyticsHelper = scope.get(typeQualifierFactory.kotlinClass(ProductAnalyticsHelper.class), null, null);
        CardHolderTracker cardHolderTracker = (CardHolderTracker) scope.get(typeQualifierFactory.kotlinClass(CardHolderTracker.class), null, null);
        ProductAnalyticsHelper productAnalyticsHelper = (ProductAnalyticsHelper) analyticsHelper;
        return new ListingTracker(productAnalyticsHelper, cardHolderTracker);
    }
}
