package app.metro.digital.leto.metro_android.di.data.core

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Plain create() gives synchronous calls that run on the subscribing thread unless schedulers are
 * applied.
 */
internal object RxJava2CallAdapterFactoryDefinition : Function2<Scope, DefinitionParameters, RxJava2CallAdapterFactory> {
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters
    ): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()
}
