package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;

import kotlin.jvm.functions.Function1;

import unnamed.DelegatingFunction;
import unnamed.MiscInfoMapper;
import unnamed.ModuleInitializer;
import unnamed.ObservableSchedulers;
import unnamed.WhenBranches;

/**
 * Maps each AddToBasketCommand to an Observable of messages, with one branch per command subtype.
 * It reads the interactor and the order draft source from the connectable on every call.
 */
public final class AddToBasketCommandHandler implements Function1 {
    public final AddToBasketConnectable connectable;

    @Override
    public final Object invoke(Object obj) {
        ProductsCountInteractor productsCountInteractor = this.connectable.interactor;
        AddToBasketCommand addToBasketCommand = (AddToBasketCommand) obj;
        if (addToBasketCommand instanceof AddToBasketCommand.GetOrderDraftProductImages) {
            // The basket items go through the retryable IO helper with no delay, then each
            // emission is mapped to the product images.
            return ObservableSchedulers.flowableToRetryableIoNoDelay(this.connectable.orderDraftSource.getBasketItemsFlowable()).map(new MiscInfoMapper(0, AddToBasketCommandHandler$getOrderDraftProductImages$1.INSTANCE));
        }
        if (addToBasketCommand instanceof AddToBasketCommand.AddProductsToBasket) {
            // The completable is converted to an Observable on IO so it fits the connectable's
            // flatMap, which expects an Observable from every branch.
            return ObservableSchedulers.completableToObservableIo(productsCountInteractor.addProductsCount(((AddToBasketCommand.AddProductsToBasket) addToBasketCommand).products));
        }
        if (addToBasketCommand instanceof AddToBasketCommand.GetProductsCountUpdate) {
            return productsCountInteractor.observeBasketResults().flatMap(new DelegatingFunction(0, new ModuleInitializer(0)));
        }
        if (addToBasketCommand instanceof AddToBasketCommand.ClearBasketAndAddProductsToBasket) {
            return ObservableSchedulers.completableToObservableIo(productsCountInteractor.clearBasketAndAddProducts(((AddToBasketCommand.ClearBasketAndAddProductsToBasket) addToBasketCommand).products));
        }
        // Any command subtype not listed above ends here. Add a branch when a new command is
        // introduced.
        WhenBranches.noneMatched();
        return null;
    }

    public AddToBasketCommandHandler(AddToBasketConnectable addToBasketConnectable) {
        this.connectable = addToBasketConnectable;
    }
}
