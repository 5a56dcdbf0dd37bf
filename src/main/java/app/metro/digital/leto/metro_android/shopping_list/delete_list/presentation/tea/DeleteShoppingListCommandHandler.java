package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import unnamed.ClearShoppingListUseCase;
import unnamed.CouponsMapper;
import unnamed.DeleteListRepository;
import unnamed.DeleteShoppingListUseCase;
import unnamed.ObservableSchedulers;
import unnamed.ShoppingListActionCompletable;
import unnamed.ShoppingListIdAction;

/**
 * Maps one Command to the Observable that carries it out. The three branches cover every Command
 * subtype.
 */
public final class DeleteShoppingListCommandHandler implements Function1 {
    public final Dispatcher dispatcher;

    public DeleteShoppingListCommandHandler(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observableRunListProducts;
        DeleteListRepository repository = this.dispatcher.repository;
        Command command = (Command) obj;
        if (command instanceof Command.GetListProductsCommand) {
            // The list total is read as a single and turned into an IO observable. It is then
            // mapped to a message.
            Observable observableObserveListTotal = ObservableSchedulers.singleToObservableIo(this.dispatcher.shoppingListRepository.observeListTotal(((Command.GetListProductsCommand) command).shoppingListId).o());
            DeleteShoppingListCommandHandler$getListProducts$1 deleteShoppingListCommandHandler$getListProducts$1 = DeleteShoppingListCommandHandler$getListProducts$1.INSTANCE;
            observableRunListProducts = observableObserveListTotal.map(new CouponsMapper(2, deleteShoppingListCommandHandler$getListProducts$1));
        } else if (command instanceof Command.DeleteListCommand) {
            int shoppingListId = ((Command.DeleteListCommand) command).shoppingListId;
            DeleteShoppingListUseCase deleteShoppingListUseCase = repository.deleteShoppingListUseCase;
            // Delete and clear build the same ShoppingListIdAction type. They differ only in the
            // middle argument (1 here, 0 for clear) and in the use case passed.
            ShoppingListIdAction shoppingListIdAction = new ShoppingListIdAction(shoppingListId, 1, deleteShoppingListUseCase);
            observableRunListProducts = ObservableSchedulers.completableToObservableIo(new ShoppingListActionCompletable(shoppingListIdAction));
        } else {
            // Any other Command subtype fails fast here, so a new subtype needs its own branch
            // above.
            if (!(command instanceof Command.ClearListCommand)) {
                throw new NoWhenBranchMatchedException();
            }
            int shoppingListId = ((Command.ClearListCommand) command).shoppingListId;
            ClearShoppingListUseCase clearShoppingListUseCase = repository.clearShoppingListUseCase;
            ShoppingListIdAction shoppingListIdAction = new ShoppingListIdAction(shoppingListId, 0, clearShoppingListUseCase);
            observableRunListProducts = ObservableSchedulers.completableToObservableIo(new ShoppingListActionCompletable(shoppingListIdAction));
        }
        return observableRunListProducts;
    }
}
