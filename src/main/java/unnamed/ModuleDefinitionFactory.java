/*
 * Dependency definition lambda in which kind picks the object built from a scope and a parameters
 * holder. Kind 0 builds an HTTP client, kind 1 a ChangeStreamFactory, kind 2 a SliderSectionMapper
 * from the Android context's resources, and any other kind an RxJava preferences DataStore with
 * one migration. Each branch looks up its dependencies from the scope when invoke runs, and none
 * of them reads the parameters.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder;

import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout;
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ModuleDefinitionFactory implements Function2 {
    public final int kind;

    public ModuleDefinitionFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Scope3 scope = (Scope3) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Both arguments are null-checked even though the parameters are never used.
                scope.getClass();
                parametersHolder.getClass();
                OkHttpClientFactory clientFactory = (OkHttpClientFactory) scope.get(Reflection.factory.kotlinClass(OkHttpClientFactory.class), null, null);
                // One ClientTimeout of 60 seconds is passed for both timeout arguments of create.
                ClientTimeout timeout = new ClientTimeout(60L, TimeUnit.SECONDS);
                // The interceptor order is the list order. First comes the Interceptor resolved
                // with a LoggerConfig holder, then ConfigTokenInterceptor, both wrapped in a new
                // Interceptor3 with true. These are followed by two Interceptor3 bindings that
                // share the requested type and differ only in the ValueHolder3 they pass, naming
                // ServiceLoggerInterceptor and HttpLoggingInterceptor.
                return clientFactory.create(timeout, timeout, (CookieJar) scope.get(Reflection.factory.kotlinClass(PersistentCookieJar.class), null, null), ListUtils.listOf(new Interceptor3[] {new Interceptor3(true, (Interceptor) scope.get(Reflection.factory.kotlinClass(Interceptor.class), null, new ValueHolder3(Reflection.factory.kotlinClass(LoggerConfig.class)))), new Interceptor3(true, (Interceptor) scope.get(Reflection.factory.kotlinClass(ConfigTokenInterceptor.class), null, null)), (Interceptor3) scope.get(Reflection.factory.kotlinClass(Interceptor3.class), null, new ValueHolder3(Reflection.factory.kotlinClass(ServiceLoggerInterceptor.class))), (Interceptor3) scope.get(Reflection.factory.kotlinClass(Interceptor3.class), null, new ValueHolder3(Reflection.factory.kotlinClass(HttpLoggingInterceptor.class)))}));
            case 1:
                Scope3 scope2 = (Scope3) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                scope2.getClass();
                parametersHolder2.getClass();
                return new ChangeStreamFactory((CardHolderTracker) scope2.get(Reflection.factory.kotlinClass(CardHolderTracker.class), null, null), (ChangeStreamConfig) scope2.get(Reflection.factory.kotlinClass(ChangeStreamConfig.class), null, null));
            case 2:
                Scope3 scope3 = (Scope3) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                scope3.getClass();
                parametersHolder3.getClass();
                // requireNonNull fails at once if the context returns no resources.
                return new SliderSectionMapper(Objects.requireNonNull(ComposerHelperKt.androidContext(scope3).getResources()));
            default:
                Scope3 scope4 = (Scope3) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                scope4.getClass();
                parametersHolder4.getClass();
                RxPreferenceDataStoreBuilder rxPreferenceDataStoreBuilder = new RxPreferenceDataStoreBuilder(
                    (Context) scope4.get(Reflection.factory.kotlinClass(Context.class), null, null),
                    "acme_datastore"
                );
                // The migration is resolved under the PreferencesStoreMigration class and cast to
                // StoreMigration, and the getClass call rejects a null before addDataMigration.
                StoreMigration migration = (StoreMigration) scope4.get(Reflection.factory.kotlinClass(PreferencesStoreMigration.class), null, null);
                migration.getClass();
                rxPreferenceDataStoreBuilder.addDataMigration(migration);
                return rxPreferenceDataStoreBuilder.build();
        }
    }
}
