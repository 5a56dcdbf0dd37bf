/*
 * Provides FamilyRemoteDataSourceApi by constructing FamilyRemoteDataSource with the FamilyApi and
 * Schedulers taken from the scope, so consumers depend on the interface type.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.family.data.api.FamilyApi
import app.metro.digital.leto.metro_android.family.data.datasource.FamilyRemoteDataSource
import app.metro.digital.leto.metro_android.family.data.datasource.FamilyRemoteDataSourceApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FamilyRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, FamilyRemoteDataSourceApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FamilyRemoteDataSourceApi {
        // Koin throws at this point if either FamilyApi or Schedulers has no definition in the
        // scope.
        return FamilyRemoteDataSource(
            familyApi = scope.get<FamilyApi>(),
            schedulers = scope.get<Schedulers>()
        )
    }
}
