package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.CallbackAdapter4;
import unnamed.DeleteListRepository;
import unnamed.DispatchFunction15;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FunctionPredicate2;
import unnamed.LambdaAdapter;
import unnamed.ReflectionSelector;
import unnamed.ShoppingListAction3;
import unnamed.ShoppingListRepository;

/**
 * Connects dispatched shopping list commands to messages, and also forwards error actions from the
 * shared action stream.
 */
public final class AddToShoppingListConnectable implements EventSource {
    public final DeleteListRepository dependencies;
    public final ShoppingListRepository interactor;
    public final PublishSubject<ShoppingListCommand> events;

    public AddToShoppingListConnectable(DeleteListRepository deleteListRepository, ShoppingListRepository shoppingListRepository) {
        this.interactor = shoppingListRepository;
        this.dependencies = deleteListRepository;
        this.events = new PublishSubject<>();
    }

    @Override
    public final Observable<ShoppingListMessage> events() {
        // Each subscription builds a new handler. Results from different commands interleave
        // because flatMap runs them together.
        Observable flatMap = this.events.flatMap(new CallbackAdapter4(0, new AddToShoppingListCommandHandler(this)));
        // Errors reported by the shopping list actions are merged into the message stream
        Observable flatMap2 = this.dependencies.actions.filter(new FunctionPredicate2(ReflectionSelector.INSTANCE)).cast(ShoppingListAction3.ErrorOccurred.class).flatMap(new LambdaAdapter(0, new DispatchFunction15(0)));
        // The returned stream carries both command results and error actions. Errors can arrive
        // even when no command was dispatched.
        Observable mergeWith = flatMap.mergeWith(flatMap2);
        return mergeWith;
    }

    @Override
    public final void dispatch(Object obj) {
        // PublishSubject does not replay, so commands dispatched before observe is subscribed are
        // lost.
        this.events.onNext((ShoppingListCommand) obj);
    }
}
