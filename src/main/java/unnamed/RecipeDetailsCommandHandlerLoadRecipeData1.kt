/*
 * Supplies a shared, stateless one-argument function that maps the resource holding a single
 * Recipe to the recipe screen's OnRecipeDataLoaded event. It can be passed anywhere a mapper from
 * resource to event is expected.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Constructor reference that wraps a recipe resource into an OnRecipeDataLoaded event.
 */
internal class RecipeDetailsCommandHandlerLoadRecipeData1 : FunctionReferenceImpl(
    1,
    RecipeViewEvent.LoadedEvent.OnRecipeDataLoaded::class.java,
    "<init>",
    "<init>(Lapp/metro/digital/leto/metro_android/core/rx/Resource;)V",
    0
), Function1<Resource<Recipe>, RecipeViewEvent.LoadedEvent.OnRecipeDataLoaded> {

    override fun invoke(resource: Resource<Recipe>): RecipeViewEvent.LoadedEvent.OnRecipeDataLoaded {
        // The resource is wrapped as it is, so an error or loading state reaches the event
        // unchanged.
        return RecipeViewEvent.LoadedEvent.OnRecipeDataLoaded(resource)
    }

    companion object {
        @JvmField
        val INSTANCE = RecipeDetailsCommandHandlerLoadRecipeData1()
    }
}
