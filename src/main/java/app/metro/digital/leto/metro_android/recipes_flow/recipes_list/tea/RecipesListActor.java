package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.DelegatingCallback;
import com.metro.tea.core.event_source.EventSource;
import unnamed.RecipeRepository;
import unnamed.ShopStateRepository;

/**
 * Bridges commands to messages. Accepted commands go into a subject, and observe() turns each one
 * into its work stream.
 */
public final class RecipesListActor implements EventSource {
    public final ShopStateRepository addressSource;
    public final RecipeRepository recipeRepository;
    /**
     * A PublishSubject keeps no history, so commands accepted before observe() is subscribed are
     * dropped.
     */
    public final PublishSubject<RecipesListCommand> commands = new PublishSubject<>();

    public RecipesListActor(ShopStateRepository shopStateRepository, RecipeRepository recipeRepository) {
        this.addressSource = shopStateRepository;
        this.recipeRepository = recipeRepository;
    }

    @Override
    public final Observable<RecipesListMessage> events() {
        PublishSubject<RecipesListCommand> publishSubject = this.commands;
        RecipesListCommandHandler recipesListCommandHandler = new RecipesListCommandHandler(this);
        DelegatingCallback delegatingCallback = new DelegatingCallback(24, recipesListCommandHandler);
        // flatMap runs command streams at the same time and merges their output, so two page loads
        // may report back in either order.
        Observable observable = publishSubject.flatMap(delegatingCallback);
        return observable;
    }

    @Override
    public final void dispatch(Object obj) {
        RecipesListCommand recipesListCommand = (RecipesListCommand) obj;
        this.commands.onNext(recipesListCommand);
    }
}
