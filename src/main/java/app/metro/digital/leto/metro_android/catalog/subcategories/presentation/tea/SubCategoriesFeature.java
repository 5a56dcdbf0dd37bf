/*
 * Acts as the command-to-event loop for subcategories: dispatch pushes commands into a
 * PublishSubject, and events() sends each command through a SubCategoriesEffectHandler to produce
 * result events. The handler reads this object's repositories and shares its CompositeDisposable
 * for address updates. Commands dispatched before events() has a subscriber are lost.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea;

import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardRepository;
import app.metro.digital.leto.metro_android.catalog.data.repository.CatalogRepository;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.Clock;
import io.reactivex.disposables.CompositeDisposable;
import com.metro.tea.core.event_source.EventSource;
import unnamed.OrderMergeStore;
import unnamed.ShopStateRepository;

public final class SubCategoriesFeature implements EventSource<SubCategoriesContract, SubCategoriesCommand> {
    /**
     * Holds the address-state subscription, which the effect handler clears and refills.
     */
    public final CompositeDisposable disposables;
    public final CatalogRepository categoryRepository;
    public final OrderMergeStore accountRepository;
    public final Clock retailRocketRepository;
    public final CreditCardRepository gateway;
    public final DeeplinkIntentHandler deeplinkRouter;
    /**
     * A PublishSubject passes on only the items sent after a subscriber attaches, so any earlier
     * commands are dropped.
     */
    public final PublishSubject<SubCategoriesCommand> commands;
    public final ShopStateRepository addressRepository;

    public SubCategoriesFeature(CreditCardRepository gateway, Clock retailRocketRepository, OrderMergeStore accountRepository, DeeplinkIntentHandler deeplinkRouter, ShopStateRepository addressRepository, CatalogRepository categoryRepository) {
        this.gateway = gateway;
        this.retailRocketRepository = retailRocketRepository;
        this.accountRepository = accountRepository;
        this.deeplinkRouter = deeplinkRouter;
        this.addressRepository = addressRepository;
        this.categoryRepository = categoryRepository;
        this.commands = PublishSubject.create();
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void dispatch(SubCategoriesCommand command) {
        this.commands.onNext(command);
    }

    @Override
    public final Observable<SubCategoriesContract> events() {
        // Each events() call builds its own handler, giving a separate stream over the same
        // subject.
        SubCategoriesEffectHandler handler = new SubCategoriesEffectHandler(this);
        // flatMap merges all effect streams, so events from different commands can interleave, and
        // a long-lived stream such as address updates keeps emitting while later commands run.
        return this.commands.flatMap(handler::invoke);
    }
}
