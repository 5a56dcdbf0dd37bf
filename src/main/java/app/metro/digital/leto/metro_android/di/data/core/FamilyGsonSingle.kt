/*
 * Creates a Gson that can deserialize the polymorphic FamilyUserHashHolder type, choosing
 * BasketResponse or TradecenterChangedResponse for each object from a discriminator field in the
 * JSON.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.basket.data.model.response.family.FamilyUserHashHolder
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.family.tradecenter.TradecenterChangedResponse
import app.metro.digital.leto.metro_android.core.gson.RuntimeTypeAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FamilyGsonSingle : (Scope, DefinitionParameters) -> Gson {
    /**
     * The labels are taken from the classes' runtime Java names, so renaming or moving either
     * class changes the value that incoming JSON must carry. A label with no registered subtype
     * cannot be mapped.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): Gson {
        // Subtypes are chosen by the "type" field, which holds the subclass name
        val familyHashTypeAdapter = RuntimeTypeAdapterFactory
            .of(FamilyUserHashHolder::class.java, "type")
            .registerSubtype(BasketResponse::class.java, BasketResponse::class.java.name)
            .registerSubtype(
                TradecenterChangedResponse::class.java,
                TradecenterChangedResponse::class.java.name
            )

        // Only the runtime adapter factory is added. Otherwise this Gson keeps default settings
        // and is not lenient, unlike the one GsonFactory builds.
        return GsonBuilder()
            .registerTypeAdapterFactory(familyHashTypeAdapter)
            .create()
    }
}
