/*
 * Provides FamilyRepository from the FamilyRemoteDataSourceApi binding and ignores the definition
 * parameters.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.family.data.datasource.FamilyRemoteDataSourceApi
import app.metro.digital.leto.metro_android.family.data.repository.FamilyRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FamilyRepositoryDefinition : Function2<Scope, DefinitionParameters, FamilyRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FamilyRepository {
        // Requests the interface type, so whichever FamilyRemoteDataSourceApi implementation is
        // bound is the one the repository receives.
        return FamilyRepository(
            remoteDataSourceApi = scope.get<FamilyRemoteDataSourceApi>()
        )
    }
}
