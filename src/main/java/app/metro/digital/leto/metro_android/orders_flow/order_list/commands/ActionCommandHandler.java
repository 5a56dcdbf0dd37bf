package app.metro.digital.leto.metro_android.orders_flow.order_list.commands;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;

import kotlin.jvm.functions.Function1;

import unnamed.AddressUpdatesMapper;
import unnamed.BasketUpdatesMapper;
import unnamed.CardHolderIdMapper;
import unnamed.CompaniesMapper;
import unnamed.ListingPage;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.ProductsByArticlesMapper;
import unnamed.TempProductCountMapper;

/**
 * Turns one ActionCommand into a result stream. OrderListStore runs it inside flatMap, so streams
 * from several actions stay subscribed together and their results interleave.
 */
public final class ActionCommandHandler implements Function1 {

    public final OrderListStore handler;

    public ActionCommandHandler(OrderListStore handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object command) {
        OrderListStore receiver = handler;
        ProductsCountInteractor basketProductsInteractor = receiver.basketProductCounts;

        // A non-action argument throws ClassCastException here. The store filters to ActionCommand
        // first.
        OrderListCommand.ActionCommand actionCommand = (OrderListCommand.ActionCommand) command;
        if (actionCommand instanceof OrderListCommand.ChooseCompanies) {
            // Loads companies for the Orders listing page and the chosen store. The result is a
            // single value, wrapped to retry on the io scheduler.
            return ObservableSchedulers.singleToRetryableIoNoDelay(
                receiver.companiesRepository.create(
                    ListingPage.Orders.INSTANCE,
                    ((OrderListCommand.ChooseCompanies) actionCommand).storeId,
                    null
                )
            ).map(new CompaniesMapper(9, OrderListCommandHandler$chooseCompanies$1.chooseCompaniesFactory));
        }

        if (actionCommand instanceof OrderListCommand.GetProductsByArticles) {
            // A flowable result, converted to a retryable observable on io. The product stream may
            // emit more than once.
            return ObservableSchedulers.flowableToRetryableIoNoDelay(
                ProductsRepositoryImpl.fetchProductsByArticle(
                    receiver.productsRepository,
                    ((OrderListCommand.GetProductsByArticles) actionCommand).storeId,
                    ((OrderListCommand.GetProductsByArticles) actionCommand).size,
                    ((OrderListCommand.GetProductsByArticles) actionCommand).articles,
                    false,
                    8
                )
            ).map(new ProductsByArticlesMapper(8, OrderListCommandHandler$loadProductsByArticles$1.productsByArticlesFactory));
        }

        // A long-lived subscription. It keeps emitting address changes until the merged events()
        // stream is disposed.
        if (actionCommand instanceof OrderListCommand.SubscribeToAddressUpdates) {
            return ObservableSchedulers.observableSubscribeOnIo(
                receiver.addressRepository.observeAddress()
            ).map(new AddressUpdatesMapper(10, OrderListCommandHandler$subscribeToAddressUpdates$1.addressUpdatesFactory));
        }

        if (actionCommand instanceof OrderListCommand.SubscribeToProductInBasketUpdates) {
            // No scheduler is applied here. Results arrive on whatever thread basketResultRelay
            // emits on, unlike the other branches.
            return basketProductsInteractor.basketResultRelay.map(new BasketUpdatesMapper(11, OrderListCommandHandler$subscribeToProductInBasketUpdates$1.productInBasketFactory));
        }

        if (actionCommand instanceof OrderListCommand.SubscribeToTempProductCount) {
            return ObservableSchedulers.observableSubscribeOnIo(
                basketProductsInteractor.observeCountUpdates()
            ).map(new TempProductCountMapper(8, OrderListCommandHandler$subscribeToTempProductInBasketUpdates$1.tempProductInBasketFactory));
        }

        if (actionCommand instanceof OrderListCommand.GetCardHolderId) {
            // The card holder id is read from the local data source only.
            return ObservableSchedulers.singleToRetryableIoNoDelay(
                receiver.userRepository.localDataSource.getCardHolderId()
            ).map(new CardHolderIdMapper(13, OrderListCommandHandler$getCardHolderId$1.cardHolderIdFactory));
        }

        // Reached only by an ActionCommand subtype not handled above. It returns null after
        // noWhenBranchMatched.
        MultiAdapter2.noWhenBranchMatched();
        return null;
    }
}
