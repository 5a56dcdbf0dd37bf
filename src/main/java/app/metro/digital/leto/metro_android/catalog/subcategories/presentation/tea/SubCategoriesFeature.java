package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.ApiCartSource;
import unnamed.Clock;
import unnamed.DisposableSet;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FunctionDispatcher;
import unnamed.OrderMergeStore;
import unnamed.ResolvedRequest;
import unnamed.ShopStateRepository;

/**
 * Owns the command subject and the repositories the effect handler reads. The disposables set
 * holds the current address subscription.
 */
public final class SubCategoriesFeature implements EventSource {
    public final DisposableSet disposables;
    public final ResolvedRequest categoryRepository;
    public final OrderMergeStore accountRepository;
    public final Clock retailRocketRepository;
    public final ApiCartSource gateway;
    public final DeeplinkIntentHandler deeplinkRouter;
    public final PublishSubject<SubCategoriesCommand> commands;
    public final ShopStateRepository addressRepository;

    public SubCategoriesFeature(ApiCartSource gateway, Clock retailRocketRepository, OrderMergeStore accountRepository, DeeplinkIntentHandler deeplinkRouter, ShopStateRepository addressRepository, ResolvedRequest categoryRepository) {
        this.gateway = gateway;
        this.retailRocketRepository = retailRocketRepository;
        this.accountRepository = accountRepository;
        this.deeplinkRouter = deeplinkRouter;
        this.addressRepository = addressRepository;
        this.categoryRepository = categoryRepository;
        // A PublishSubject does not replay, so any command dispatched before messages() is
        // subscribed is lost.
        this.commands = new PublishSubject<>();
        this.disposables = new DisposableSet();
    }

    @Override
    public final void dispatch(Object o) {
        SubCategoriesCommand effect = (SubCategoriesCommand) o;
        this.commands.onNext(effect);
    }

    @Override
    public final Observable<SubCategoriesContract> events() {
        // Because flatMap merges command streams concurrently, messages from different commands
        // can interleave. Each call to messages() builds a separate chain over the same subject.
        Observable flatMap = this.commands.flatMap(new FunctionDispatcher(2, new SubCategoriesEffectHandler(this)));
        return flatMap;
    }
}
