/*
 * Binding whose get passes the parameter definition straight to create; this class holds no
 * instance between calls.
 */
package unnamed;

import org.koin.core.error.InstanceCreationException;

public final class KoinFactory<T> extends ScopedBinding<T> {
    public KoinFactory(KoinBinding koinBinding) {
        super(koinBinding);
    }

    @Override
    public final T get(ParameterDefinition parameterDefinition) throws InstanceCreationException {
        return create(parameterDefinition);
    }
}
