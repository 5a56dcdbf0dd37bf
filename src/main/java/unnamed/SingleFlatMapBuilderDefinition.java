package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Wraps the scope's PreferenceStore in a new SingleFlatMapBuilder. The definition arguments are
 * null-checked but unused.
 */
public final class SingleFlatMapBuilderDefinition implements Function2 {
    @Override
    public final Object invoke(Object input, Object parameters) {
        Scope3 scope = (Scope3) input;
        DefinitionArguments definitionArguments = (DefinitionArguments) parameters;
        scope.getClass();
        definitionArguments.getClass();
        PreferenceStore actionDispatcher = (PreferenceStore) scope.get(ReflectionAccess.factory.kotlinClass(PreferenceStore.class), null, null);
        return new SingleFlatMapBuilder(actionDispatcher);
    }
}
