/*
 * Turns each action command from the order list into a stream of CreditCardProfile events. It
 * picks the repository the command needs from the store and maps each result into the matching
 * CreditCardDetails subtype. One-shot sources go through the retryable io helpers, while ongoing
 * subscriptions are only subscribed on io. The basket relay's own resource type is converted by
 * toResource. The store applies invoke through flatMap, so several of these streams can be live at
 * the same time.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.commands;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.orders_flow.order_list.tea.CreditCardProfile;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.NoWhenBranchMatchedException;

import unnamed.BasketResponse;
import unnamed.ListingPage;
import unnamed.ObservableSchedulers;
import unnamed.Resource;

/**
 * Keeps no state besides the store, so every call reads the store's repositories at that moment.
 */
public final class ActionCommandHandler {

    /**
     * The store whose repositories feed every branch; the store builds a new handler on each
     * events() call.
     */
    public final OrderListStore handler;

    public ActionCommandHandler(OrderListStore handler) {
        this.handler = handler;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Observable<CreditCardProfile> invoke(OrderListCommand.ActionCommand actionCommand) {
        OrderListStore receiver = handler;
        // Read once up front because two branches, basket updates and temporary counts, both use
        // it.
        ProductsCountInteractor basketProductsInteractor = receiver.basketProductCounts;

        if (actionCommand instanceof OrderListCommand.ChooseCompanies) {
            // Loads the recommendations for the Orders listing page and the chosen store. The
            // result is a single value, wrapped to retry on the io scheduler.
            Single<Object> recommendation = receiver.companiesRepository.create(
                ListingPage.Orders.INSTANCE,
                ((OrderListCommand.ChooseCompanies) actionCommand).storeId,
                null
            );
            // The map casts the raw result to Resource because the recommendation Single is typed
            // as Object.
            return ObservableSchedulers.singleToRetryableIoNoDelay(recommendation)
                .<CreditCardProfile>map(result -> new CreditCardProfile.CreditCardDetails.GravityRecommendationReached((Resource) result));
        }

        if (actionCommand instanceof OrderListCommand.GetProductsByArticles) {
            OrderListCommand.GetProductsByArticles command = (OrderListCommand.GetProductsByArticles) actionCommand;
            // Store id, page size and article list are passed on unchanged, and the flowable
            // result is turned into an Observable so every branch returns the same type.
            return ObservableSchedulers.flowableToRetryableIoNoDelay(
                receiver.productsRepository.fetchProductByArticle(command.storeId, command.size, command.articles)
            ).<CreditCardProfile>map(result -> new CreditCardProfile.CreditCardDetails.RecommendedProductsLoaded((Resource) result));
        }

        if (actionCommand instanceof OrderListCommand.SubscribeToAddressUpdates) {
            // Unlike the one-shot loads, this source gets no retry wrapper; each emitted state
            // becomes its own AddressUpdated event.
            return ObservableSchedulers.observableSubscribeOnIo(
                receiver.addressRepository.getStates()
            ).<CreditCardProfile>map(CreditCardProfile.CreditCardDetails.AddressUpdated::new);
        }

        if (actionCommand instanceof OrderListCommand.SubscribeToProductInBasketUpdates) {
            // No scheduler is applied here. Results arrive on whatever thread the basket relay
            // emits on, unlike the other branches.
            return basketProductsInteractor.getBasketRelay()
                .<CreditCardProfile>map(result -> new CreditCardProfile.CreditCardDetails.BasketProductsUpdated(toResource(result)));
        }

        if (actionCommand instanceof OrderListCommand.SubscribeToTempProductCount) {
            // Like address updates, this stream gets no retry wrapper; every emitted count becomes
            // an OnTempProductCountUpdated event.
            return ObservableSchedulers.observableSubscribeOnIo(
                basketProductsInteractor.allCountsUpdates()
            ).<CreditCardProfile>map(CreditCardProfile.CreditCardDetails.OnTempProductCountUpdated::new);
        }

        if (actionCommand instanceof OrderListCommand.GetCardHolderId) {
            // The card holder id is read from the stored customer only.
            return ObservableSchedulers.singleToRetryableIoNoDelay(
                receiver.userRepository.getCardHolderSingle()
            ).<CreditCardProfile>map(CreditCardProfile.CreditCardDetails.CardHolderIdLoaded::new);
        }

        // Reached only by an ActionCommand subtype not handled above.
        throw new NoWhenBranchMatchedException();
    }

    /** The basket relay's resource in the list's resource type. */
    private static Resource<Optional<BasketResponse>> toResource(
        app.metro.digital.leto.metro_android.core.rx.Resource<Optional<BasketResponse>> result
    ) {
        // Data becomes Success and carries the same Optional value, which may hold no basket
        // response.
        if (result instanceof app.metro.digital.leto.metro_android.core.rx.Resource.Data) {
            return new Resource.Success<>(((app.metro.digital.leto.metro_android.core.rx.Resource.Data<Optional<BasketResponse>>) result).getValue());
        }
        // Error keeps its throwable, wrapped as a Failure.
        if (result instanceof app.metro.digital.leto.metro_android.core.rx.Resource.Error) {
            return (Resource) new Resource.Failure(((app.metro.digital.leto.metro_android.core.rx.Resource.Error) result).getThrowable());
        }
        // Any other subtype falls through to Loading, so an unexpected subtype shows as loading
        // instead of failing.
        return (Resource) new Resource.Loading();
    }
}
