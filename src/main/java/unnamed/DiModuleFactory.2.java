/*
 * Builds one of two dependencies from a DI scope, choosing by the factoryId given at construction.
 * Id 0 builds an RxJava preferences data store named "remote_config_datastore" from the scope's
 * Context; any other id builds a CorezoidRepository from the scope's CorezoidApiClient and
 * DependencyProvider.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder;

import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;

import kotlin.jvm.functions.Function2;

public final class DiModuleFactory implements Function2 {
    public final int factoryId;

    public DiModuleFactory(int i) {
        this.factoryId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int factoryId = this.factoryId;
        DiScope scope = (DiScope) obj;
        DiParameters it = (DiParameters) obj2;
        // Only 0 is matched explicitly, so ids 1, 2 or -5 all fall to the default branch and build
        // the repository.
        switch (factoryId) {
            case 0:
                // The getClass calls throw NullPointerException on a null scope or parameters
                // before any dependency is looked up.
                scope.getClass();
                it.getClass();
                return new RxPreferenceDataStoreBuilder(
                        (Context) scope.get(Reflections.FACTORY.classOf(Context.class), null, null),
                        "remote_config_datastore"
                ).build();
            default:
                scope.getClass();
                it.getClass();
                ClassFactory classFactory = Reflections.FACTORY;
                return new CorezoidRepository(
                        (CorezoidApiClient) scope.get(classFactory.classOf(CorezoidApiClient.class), null, null),
                        (DependencyProvider) scope.get(classFactory.classOf(DependencyProvider.class), null, null));
        }
    }
}
