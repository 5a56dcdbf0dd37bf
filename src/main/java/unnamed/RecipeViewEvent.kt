package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData

/**
 * What the recipe details store receives: the screen's taps (UserEvent) and what its commands
 * loaded (LoadedEvent).
 */
sealed interface RecipeViewEvent {
    sealed interface UserEvent : RecipeViewEvent {
        data object OnBackClick : UserEvent
        data object OnPlusClick : UserEvent
        data object OnMinusClick : UserEvent
        data object OnClickByIngredients : UserEvent
        data object OnResumeWithAgeLimit : UserEvent
        data class OnRecipeClick(val slug: String) : UserEvent
    }

    sealed interface LoadedEvent : RecipeViewEvent {
        data class OnAddressUpdated(val address: AddressState) : LoadedEvent
        data class OnRecipeDataLoaded(val recipe: Resource2<RecipeData>) : LoadedEvent
    }
}
