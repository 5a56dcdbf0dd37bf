/*
 * A factory lambda that looks up a SessionRepository in the scope and wraps it in a new
 * DependencyHolder2 on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DependencyHolder2Definition implements Function2 {
    @Override
    public final Object invoke(Object viewModel, Object parameters) {
        Scope3 scope = (Scope3) viewModel;
        ParametersHolder it = (ParametersHolder) parameters;
        // These getClass calls act as null checks on both arguments.
        scope.getClass();
        it.getClass();
        return new DependencyHolder2((SessionRepository) scope.get(Reflection.a.b(SessionRepository.class), null, null));
    }
}
