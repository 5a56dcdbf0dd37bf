/*
 * Connects the shopping list screen's commands to their effects. dispatch pushes a command onto a
 * subject, and events() runs each command through a ShoppingListProductsCommandHandler, merging
 * every resulting message into one stream. The repositories and the disposables bag are held here
 * for the handler to use.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.ShopStateRepository;
import unnamed.ShoppingListRepository;

public final class ShoppingListProductsFeature implements EventSource<ListingMessage, ShoppingListProductsCommand> {
    public final ShopStateRepository api;
    public final ProductsRepository productsRepository;
    public final ShoppingListRepository shoppingListRepository;
    public final ProductsCountInteractor productsCount;
    /**
     * A PublishSubject keeps no backlog, so commands dispatched before events() is subscribed are
     * lost.
     */
    public final PublishSubject<ShoppingListProductsCommand> commands;
    /**
     * Filled by list subscriptions and cleared by the unsubscribe command; clear disposes them but
     * leaves the bag usable.
     */
    public final CompositeDisposable disposables;

    public ShoppingListProductsFeature(ShopStateRepository api, ProductsRepository productsRepository, ShoppingListRepository shoppingListRepository, ProductsCountInteractor productsCount) {
        this.api = api;
        this.productsRepository = productsRepository;
        this.shoppingListRepository = shoppingListRepository;
        this.productsCount = productsCount;
        this.commands = PublishSubject.create();
        this.disposables = new CompositeDisposable();
    }

    @Override // unnamed.EventSource
    public final Observable<ListingMessage> events() {
        // A new handler is made on each events() call, but every handler shares this feature's
        // repositories and bag.
        ShoppingListProductsCommandHandler handler = new ShoppingListProductsCommandHandler(this);
        // flatMap runs commands concurrently, so messages from different commands can interleave.
        // An error from any inner stream ends the merged stream.
        return this.commands.flatMap(handler::invoke);
    }

    @Override // unnamed.EventSource
    public final void dispatch(ShoppingListProductsCommand msg) {
        this.commands.onNext(msg);
    }
}
