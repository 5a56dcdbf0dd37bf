package app.metro.digital.leto.metro_android.shopping_list.listing.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.DeleteListRepository;
import unnamed.DisposableBag;
import com.metro.tea.core.event_source.EventSource;
import unnamed.MultiFunction;
import unnamed.NotificationPermissionFlows;
import unnamed.OrderMergeStore;
import unnamed.RequestFactory;
import unnamed.ShopStateRepository;
import unnamed.ShoppingListRepository;

/**
 * Command side of the listing screen. Dispatched commands become ListingMessage results through
 * ShoppingListProductsCommandHandler.
 */
public final class ShoppingListProductsFeature implements EventSource {
    public final ShopStateRepository api;
    public final OrderMergeStore basketSource;
    public final ProductsRepositoryImpl productsRepository;
    public final ShoppingListRepository shoppingListRepository;
    public final DeleteListRepository handlers;
    public final ProductsCountInteractor productsCount;
    public final RequestFactory orderTopUpSource;
    public final NotificationPermissionFlows labelsRepository;
    public final PublishSubject<ShoppingListProductsCommand> commands;
    public final DisposableBag disposables;

    public ShoppingListProductsFeature(ShopStateRepository api, OrderMergeStore basketSource, ProductsRepositoryImpl productsRepository, ShoppingListRepository shoppingListRepository, DeleteListRepository handlers, app.metro.digital.leto.metro_android.user.domain.UserInteractor userInteractor, ProductsCountInteractor productsCount, RequestFactory orderTopUpSource, NotificationPermissionFlows labelsRepository) {
        this.api = api;
        this.basketSource = basketSource;
        this.productsRepository = productsRepository;
        this.shoppingListRepository = shoppingListRepository;
        this.handlers = handlers;
        this.productsCount = productsCount;
        this.orderTopUpSource = orderTopUpSource;
        this.labelsRepository = labelsRepository;
        // PublishSubject keeps no history. Commands dispatched before observeResults is subscribed
        // are dropped.
        this.commands = new PublishSubject<>();
        this.disposables = new DisposableBag();
    }

    @Override // unnamed.EventSource
    public final Observable<ListingMessage> events() {
        // Each call builds a new handler and chain. Every dispatched command reaches every
        // subscribed chain, and each chain runs its own side effects.
        ShoppingListProductsCommandHandler handler = new ShoppingListProductsCommandHandler(this);
        // flatMap merges inner streams concurrently. Messages from different commands can
        // interleave and need not follow dispatch order.
        Observable<ListingMessage> observableFlatMap = this.commands.flatMap(new MultiFunction(9, handler));
        return observableFlatMap;
    }

    @Override // unnamed.EventSource
    public final void dispatch(Object o) {
        // Any other type fails this cast with ClassCastException before reaching the subject.
        ShoppingListProductsCommand msg = (ShoppingListProductsCommand) o;
        this.commands.onNext(msg);
    }
}
