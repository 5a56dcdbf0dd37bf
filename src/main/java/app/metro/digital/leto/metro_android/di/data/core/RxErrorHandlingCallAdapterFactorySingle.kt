/*
 * Creates the RxErrorHandlingCallAdapterFactory through its create method from three scope
 * dependencies: the ApiErrorConverter, the app's Schedulers and its Logger.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.loger.Logger
import app.metro.digital.leto.metro_android.core.retrofit.ApiErrorConverter
import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RxErrorHandlingCallAdapterFactorySingle : (Scope, DefinitionParameters)  -> RxErrorHandlingCallAdapterFactory {
    /**
     * Each get throws if the scope has no matching definition. ApiErrorConverter, Schedulers and
     * Logger must therefore all be resolvable before this factory can be made, and the converter
     * in turn needs its own dependencies.
     */
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): RxErrorHandlingCallAdapterFactory =
        RxErrorHandlingCallAdapterFactory.create(
            scope.get<ApiErrorConverter>(),
            scope.get<Schedulers>(),
            scope.get<Logger>()
        )
}
