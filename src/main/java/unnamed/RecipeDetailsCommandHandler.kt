package unnamed

import com.metro.tea.core.event_source.EventSource
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Carries out the recipe details' commands: the current address is observed, a recipe is read
 * from the repository by shop and slug (Loading first, then its data or error).
 */
class RecipeDetailsCommandHandler(
    private val addressSource: ShopStateRepository,
    private val recipesRepository: RecipesRepository,
) : EventSource<RecipeViewEvent, RecipesCommand> {

    private val commands = PublishSubject.create<RecipesCommand>()

    override fun events(): Observable<RecipeViewEvent> = commands.flatMap { command ->
        when (command) {
            RecipesCommand.ObserveCurrentAddress -> ObservableSchedulers.observableSubscribeOnIo(addressSource.states)
                .map<RecipeViewEvent> { RecipeViewEvent.LoadedEvent.OnAddressUpdated(it) }
            is RecipesCommand.LoadRecipeData -> ObservableSchedulers.observableWithErrorFallbackIo(
                recipesRepository.getRecipe(command.shopId, command.slug).toObservable()
            ).map<RecipeViewEvent> { RecipeViewEvent.LoadedEvent.OnRecipeDataLoaded(it) }
            else -> Observable.empty()
        }
    }

    override fun dispatch(command: RecipesCommand) = commands.onNext(command)
}
