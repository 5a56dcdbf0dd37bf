/*
 * Provides UmbrellaRemoteDataSourceApi by constructing UmbrellaRemoteDataSource with the
 * UmbrellaApi and Schedulers taken from the scope, and ignores the definition parameters.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.umbrela.api.UmbrellaApi
import app.metro.digital.leto.metro_android.umbrela.datasource.UmbrellaRemoteDataSource
import app.metro.digital.leto.metro_android.umbrela.datasource.UmbrellaRemoteDataSourceApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UmbrellaRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, UmbrellaRemoteDataSourceApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UmbrellaRemoteDataSourceApi {
        // Koin throws at this point if either UmbrellaApi or Schedulers has no definition in the
        // scope.
        return UmbrellaRemoteDataSource(
            umbrellaApi = scope.get<UmbrellaApi>(),
            schedulers = scope.get<Schedulers>()
        )
    }
}
