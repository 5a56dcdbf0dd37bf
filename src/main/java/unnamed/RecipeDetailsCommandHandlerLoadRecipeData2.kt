/*
 * Supplies a shared, stateless one-argument function that maps the resource holding a list of
 * RecipeCard items to the recipe screen's OnRecipesLoaded event. It can be passed wherever a
 * resource-to-event mapper is expected.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Constructor reference that wraps a recipe list resource into an OnRecipesLoaded event.
 */
internal class RecipeDetailsCommandHandlerLoadRecipeData2 : FunctionReferenceImpl(
    1,
    RecipeViewEvent.LoadedEvent.OnRecipesLoaded::class.java,
    "<init>",
    "<init>(Lapp/metro/digital/leto/metro_android/core/rx/Resource;)V",
    0
), Function1<Resource<List<RecipeCard>>, RecipeViewEvent.LoadedEvent.OnRecipesLoaded> {

    override fun invoke(resource: Resource<List<RecipeCard>>): RecipeViewEvent.LoadedEvent.OnRecipesLoaded {
        // The list resource is wrapped as it is; an empty list or an error state passes through
        // unchanged.
        return RecipeViewEvent.LoadedEvent.OnRecipesLoaded(resource)
    }

    companion object {
        @JvmField
        val INSTANCE = RecipeDetailsCommandHandlerLoadRecipeData2()
    }
}
