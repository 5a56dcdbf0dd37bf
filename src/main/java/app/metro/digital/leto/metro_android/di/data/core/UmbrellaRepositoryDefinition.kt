/*
 * Provides UmbrellaRepository from the UmbrellaRemoteDataSourceApi binding and ignores the
 * definition parameters.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.umbrela.datasource.UmbrellaRemoteDataSourceApi
import app.metro.digital.leto.metro_android.umbrela.repository.UmbrellaRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UmbrellaRepositoryDefinition : Function2<Scope, DefinitionParameters, UmbrellaRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UmbrellaRepository {
        // Requests the interface type, so whichever UmbrellaRemoteDataSourceApi implementation is
        // bound is the one injected.
        return UmbrellaRepository(
            remoteDataSource = scope.get<UmbrellaRemoteDataSourceApi>()
        )
    }
}
