/*
 * Events of a recipe-related view, split into two groups. UserEvent covers user actions such as
 * confirming age, changing portions, tapping a recipe or swiping images. LoadedEvent delivers load
 * results wrapped in Resource, or an updated AddressState.
 */
package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData

sealed interface ViewEvent {
    sealed interface UserEvent : ViewEvent {
        data object OnAgeConfirmed : UserEvent
        data object OnBuyIngredientsClick : UserEvent
        data class OnChangePortionClick(val increment: Boolean) : UserEvent
        data class OnRecipeClick(val slug: String) : UserEvent
        data class OnImagePositionChanged(val position: Int) : UserEvent
    }

    sealed interface LoadedEvent : ViewEvent {
        data class OnAgeLimitLoaded(val isAgeConfirmed: Resource<Boolean>) : LoadedEvent
        data class OnRecipeDataLoaded(val recipeData: Resource<RecipeData>) : LoadedEvent
        data class OnRecipesLoaded(val recipeData: Resource<RecipesData?>) : LoadedEvent
        data class AddressUpdated(val address: AddressState) : LoadedEvent
    }
}
