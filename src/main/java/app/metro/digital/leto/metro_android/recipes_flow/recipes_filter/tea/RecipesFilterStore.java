/*
 * Event source for the filter flow. Dispatched commands go into a PublishSubject, and events()
 * flat-maps each one through a command handler into events. Commands dispatched before events() is
 * subscribed are lost, because a PublishSubject emits only to its current subscribers.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.RecipesRepository;
import unnamed.ShopStateRepository;

public final class RecipesFilterStore implements EventSource<RecipesFilterEvent, RecipesFilterCommand> {
    public final PublishSubject<RecipesFilterCommand> actions;
    public final ShopStateRepository dependencies;
    public final RecipesRepository repository;

    public RecipesFilterStore(ShopStateRepository shopStateRepository, RecipesRepository repository) {
        shopStateRepository.getClass();
        repository.getClass();
        this.dependencies = shopStateRepository;
        this.repository = repository;
        this.actions = PublishSubject.create();
    }

    @Override
    public final Observable<RecipesFilterEvent> events() {
        // Each call to events() builds a new handler and a new stream. Events from commands
        // running at the same time interleave, because flatMap merges their streams.
        RecipesFilterCommandHandler recipesFilterCommandHandler = new RecipesFilterCommandHandler(this);
        return this.actions.flatMap(recipesFilterCommandHandler::invoke);
    }

    @Override
    public final void dispatch(RecipesFilterCommand command) {
        command.getClass();
        this.actions.onNext(command);
    }
}
