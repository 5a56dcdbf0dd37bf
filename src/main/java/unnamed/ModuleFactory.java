/*
 * Function2 that builds one of five dependencies from a Scope3 and a ParametersHolder, chosen by
 * factoryIndex. Indices 0 to 3 each resolve their inputs from the scope by class and wrap them;
 * any other index returns a new ArgumentHolder.
 */
package unnamed;

import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi;

import kotlin.jvm.functions.Function2;

// Dependency definitions, selected by index.
public final class ModuleFactory implements Function2 {

    public final int factoryIndex;

    public ModuleFactory(int index) {
        this.factoryIndex = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope3 scope = (Scope3) p1;
        ParametersHolder parameters = (ParametersHolder) p2;
        switch (factoryIndex) {
            case 0:
                // In every branch, calling getClass on scope and on parameters throws
                // NullPointerException when either argument is null.
                scope.getClass();
                parameters.getClass();
                return new DependencyPair3(
                        (ProfileUseCase2) scope.resolve(
                                Reflection.a.b(ProfileUseCase2.class),
                                null, null),
                        (OtherDependency) scope.resolve(
                                Reflection.a.b(OtherDependency.class),
                                null, null)
                );
            case 1:
                scope.getClass();
                parameters.getClass();
                return new ScopedDependency(scope);
            case 2:
                scope.getClass();
                parameters.getClass();
                // Of all the resolve calls, only the CorezoidApi lookup passes a qualifier,
                // ErrorCode("AUTHORIZED"); the SchedulerProvider lookup passes none.
                ErrorCode qualifier = new ErrorCode("AUTHORIZED");
                CorezoidApi api = (CorezoidApi) scope.resolve(
                        Reflection.a.b(CorezoidApi.class),
                        null, qualifier);
                SchedulerProvider schedulerProvider = (SchedulerProvider) scope.resolve(
                        Reflection.a.b(SchedulerProvider.class),
                        null, null);
                // The constructor takes schedulerProvider first and api second, the reverse of the
                // order in which they are resolved.
                return new CorezoidRepository(schedulerProvider, api);
            case 3:
                scope.getClass();
                parameters.getClass();
                return new SequencedCompletableAction(
                        (StoryHost) scope.resolve(
                                Reflection.a.b(StoryHost.class),
                                null, null)
                );
            default:
                scope.getClass();
                parameters.getClass();
                return new ArgumentHolder();
        }
    }
}
