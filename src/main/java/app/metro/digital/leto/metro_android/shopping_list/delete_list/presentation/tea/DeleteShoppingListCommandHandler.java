/*
 * Turns each delete-list command into an RxJava stream of messages, using the repository held by
 * the Dispatcher that created it. A read runs on the io scheduler and becomes a products message.
 * A deletion emits one info message after the repository completes. A clear emits no item and only
 * completes or fails.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListId;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ShoppingListRepository;

public final class DeleteShoppingListCommandHandler {
    public final Dispatcher dispatcher;

    public DeleteShoppingListCommandHandler(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Picks the work by command class; an unknown Command subtype throws
     * NoWhenBranchMatchedException instead of returning a stream.
     */
    public final Observable<DeleteShoppingListMessage> invoke(Command command) {
        ShoppingListRepository repository = this.dispatcher.shoppingListRepository;
        if (command instanceof Command.GetListProductsCommand) {
            // The stored list is read once, on io, and mapped to a message.
            return repository.getShoppingList(((Command.GetListProductsCommand) command).shoppingListId)
                    .firstOrError().toObservable().subscribeOn(Schedulers.io())
                    .map(GetListProductsMapper.INSTANCE::invoke);
        } else if (command instanceof Command.DeleteListCommand) {
            int shoppingListId = ((Command.DeleteListCommand) command).shoppingListId;
            // The id is wrapped in ShoppingListId.Id for this call, while the clear branch passes
            // the bare int. andThen subscribes to the message only after the delete completes, so
            // a failed delete emits no message.
            return repository.deleteListById(new ShoppingListId.Id(shoppingListId)).subscribeOn(Schedulers.io())
                    .andThen(Observable.just(DeleteShoppingListMessage.ReachedMessage.OnDeleteShoppingListInfoReached.INSTANCE));
        } else {
            if (!(command instanceof Command.ClearListCommand)) {
                throw new NoWhenBranchMatchedException();
            }
            int shoppingListId = ((Command.ClearListCommand) command).shoppingListId;
            // Clearing deletes every product the list holds. The screen closes at once, so the
            // clear runs on its own, beyond the screen's subscription.
            Completable clear = repository.getShoppingList(shoppingListId).firstOrError()
                    .flatMapCompletable(list -> {
                        List<Integer> articles = new ArrayList<>();
                        for (Product product : list.getProducts()) articles.add(product.getArticle());
                        return repository.deleteProducts(shoppingListId, articles);
                    })
                    .subscribeOn(Schedulers.io())
                    .cache();
            clear.subscribe(() -> { }, error -> { });
            return clear.toObservable();
        }
    }
}
