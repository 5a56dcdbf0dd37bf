/*
 * Dependency factory that null-checks its scope and arguments, uses neither, and returns a new
 * UserDataCache on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SimpleFactory implements Function2 {
    @Override
    public final Object invoke(Object input, Object parameters) {
        Scope3 scope = (Scope3) input;
        DefinitionArguments definitionArguments = (DefinitionArguments) parameters;
        scope.getClass();
        definitionArguments.getClass();
        return new UserDataCache();
    }
}
