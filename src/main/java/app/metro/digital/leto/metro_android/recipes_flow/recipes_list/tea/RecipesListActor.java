/*
 * Runs recipe-list commands as side effects. dispatch pushes each command into a PublishSubject,
 * and events() turns each one into a stream of messages through RecipesListCommandHandler, which
 * reads the address source and recipe repository held here.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.RecipesRepository;
import unnamed.ShopStateRepository;

public final class RecipesListActor implements EventSource<RecipesListMessage, RecipesListCommand> {
    public final ShopStateRepository addressSource;
    public final RecipesRepository recipeRepository;
    /**
     * A PublishSubject keeps no backlog, so commands dispatched before events() is subscribed are
     * lost.
     */
    public final PublishSubject<RecipesListCommand> commands = PublishSubject.create();

    public RecipesListActor(ShopStateRepository shopStateRepository, RecipesRepository recipeRepository) {
        this.addressSource = shopStateRepository;
        this.recipeRepository = recipeRepository;
    }

    @Override
    public final Observable<RecipesListMessage> events() {
        RecipesListCommandHandler recipesListCommandHandler = new RecipesListCommandHandler(this);
        // flatMap subscribes to every command's stream at once and merges them, so messages from
        // different commands may interleave.
        return this.commands.flatMap(recipesListCommandHandler::invoke);
    }

    @Override
    public final void dispatch(RecipesListCommand recipesListCommand) {
        this.commands.onNext(recipesListCommand);
    }
}
