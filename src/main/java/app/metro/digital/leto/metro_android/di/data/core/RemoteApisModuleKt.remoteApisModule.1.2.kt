package app.metro.digital.leto.metro_android.di.data.core

import com.google.gson.Gson
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Uses the Gson instance from the container, so the converter follows that registered Gson's
 * settings.
 */
internal object GsonConverterFactoryDefinition : Function2<Scope, DefinitionParameters, GsonConverterFactory> {
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters
    ): GsonConverterFactory = GsonConverterFactory.create(`$this$single`.get<Gson>())
}
