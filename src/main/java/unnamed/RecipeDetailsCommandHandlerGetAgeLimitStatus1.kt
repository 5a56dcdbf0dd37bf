/*
 * Supplies a shared, stateless one-argument function that maps the Boolean resource from the age
 * limit lookup to the recipe screen's OnAgeLimitLoaded event. It can be passed anywhere a mapper
 * from resource to event is expected.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Constructor reference that wraps an age limit resource into an OnAgeLimitLoaded event.
 */
internal class RecipeDetailsCommandHandlerGetAgeLimitStatus1 : FunctionReferenceImpl(
    1,
    RecipeViewEvent.LoadedEvent.OnAgeLimitLoaded::class.java,
    "<init>",
    "<init>(Lapp/metro/digital/leto/metro_android/core/rx/Resource;)V",
    0
), Function1<Resource<Boolean>, RecipeViewEvent.LoadedEvent.OnAgeLimitLoaded> {

    override fun invoke(resource: Resource<Boolean>): RecipeViewEvent.LoadedEvent.OnAgeLimitLoaded {
        // The resource is wrapped as it is; its loading, success or error state is not inspected
        // here.
        return RecipeViewEvent.LoadedEvent.OnAgeLimitLoaded(resource)
    }

    companion object {
        @JvmField
        val INSTANCE = RecipeDetailsCommandHandlerGetAgeLimitStatus1()
    }
}
