package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.DeleteListRepository;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FlatMapFunction;
import unnamed.FunctionPredicate2;
import unnamed.LambdaAdapter2;
import unnamed.ModuleLambda2;
import unnamed.ReflectionMapper2;
import unnamed.ShoppingListAction3;
import unnamed.ShoppingListRepository;

/**
 * Event source of the delete-list screen. Commands accepted here run through
 * DeleteShoppingListCommandHandler, and their results are merged with delete-list actions from the
 * repository.
 */
public final class Dispatcher implements EventSource {
    public final DeleteListRepository repository;
    public final ShoppingListRepository shoppingListRepository;
    /**
     * A PublishSubject keeps no history, so commands accepted before observe() is subscribed are
     * lost.
     */
    public final PublishSubject<Command> commandSubject = new PublishSubject<>();

    public Dispatcher(DeleteListRepository repository, ShoppingListRepository shoppingListRepo) {
        this.repository = repository;
        this.shoppingListRepository = shoppingListRepo;
    }

    @Override
    public Observable<DeleteShoppingListMessage> events() {

        DeleteShoppingListCommandHandler deleteShoppingListCommandHandler = new DeleteShoppingListCommandHandler(this);
        FlatMapFunction flatMapFunction = new FlatMapFunction(7, deleteShoppingListCommandHandler);
        // flatMap subscribes to each command's stream as it arrives, so results of different
        // commands can interleave in any order.
        Observable observableFlatMap = this.commandSubject.flatMap(flatMapFunction);

        // Only the delete-list actions of the repository are of interest here
        Observable observableCast = this.repository.actions
                .filter(new FunctionPredicate2(ReflectionMapper2.instanceOfCheck))
                .cast(ShoppingListAction3.DeleteList.class);
        ModuleLambda2 moduleLambda2 = new ModuleLambda2(10);
        Observable observableFlatMap2 = observableCast.flatMap(new LambdaAdapter2(7, moduleLambda2));


        // mergeWith interleaves both streams, and an error in either one ends the merged stream.
        Observable observableMergeWith = observableFlatMap.mergeWith(observableFlatMap2);
        return observableMergeWith;
    }

    @Override
    public void dispatch(Object obj) {
        Command action = (Command) obj;
        this.commandSubject.onNext(action);
    }
}
