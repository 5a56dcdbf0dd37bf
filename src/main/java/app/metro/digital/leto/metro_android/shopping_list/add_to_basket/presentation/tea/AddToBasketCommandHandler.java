/*
 * Turns each dispatched AddToBasketCommand into an Observable of AddToBasketMessage, using the
 * interactor and order draft source held by the connectable. The connectable's events() flatMaps
 * its command subject through invoke, so every command runs its own observable and their messages
 * interleave. Images, adding products and clear-and-add go through ObservableSchedulers helpers,
 * while the count update listens to the basket relay.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.AddToBasketMessage;
import unnamed.ObservableSchedulers;
import unnamed.ProductImages;
import unnamed.ProductsCountUpdateReached;
import unnamed.Resource;

public final class AddToBasketCommandHandler implements Function1<AddToBasketCommand, Observable<AddToBasketMessage>> {
    public final AddToBasketConnectable connectable;

    @Override
    @SuppressWarnings("unchecked")
    public final Observable<AddToBasketMessage> invoke(AddToBasketCommand addToBasketCommand) {
        ProductsCountInteractor productsCountInteractor = this.connectable.interactor;
        if (addToBasketCommand instanceof AddToBasketCommand.GetOrderDraftProductImages) {
            // A Success result's List<String> data is wrapped in ProductImages inside a new
            // Success. Any other Resource is passed on unchanged and is only recast to
            // Resource<ProductImages>. GetOrderDraftProductImagesMapper then turns either one into
            // a message.
            return ObservableSchedulers.flowableToRetryableIoNoDelay(this.connectable.orderDraftSource.getBasketItemsFlowable())
                    .<AddToBasketMessage>map(result -> GetOrderDraftProductImagesMapper.INSTANCE.invoke(result instanceof Resource.Success
                            ? new Resource.Success<ProductImages>(new ProductImages(((Resource.Success<List<String>>) result).getData()))
                            : (Resource<ProductImages>) (Resource<?>) result));
        }
        if (addToBasketCommand instanceof AddToBasketCommand.AddProductsToBasket) {
            return ObservableSchedulers.<AddToBasketMessage>completableToObservableIo(productsCountInteractor.addProductsCount(((AddToBasketCommand.AddProductsToBasket) addToBasketCommand).getProducts()));
        }
        // Loading values are dropped and take(1) completes after the first other value. Each
        // command therefore yields exactly one ProductsCountUpdateReached, and flatMap does not
        // keep the relay subscription open.
        if (addToBasketCommand instanceof AddToBasketCommand.GetProductsCountUpdate) {
            // The basket's next answer (the counts just sent).
            return productsCountInteractor.getBasketRelay()
                    .filter(result -> !(result instanceof app.metro.digital.leto.metro_android.core.rx.Resource.Loading))
                    .take(1)
                    .<AddToBasketMessage>map(ProductsCountUpdateReached::new);
        }
        // Every command not matched above is cast to ClearBasketAndAddProductsToBasket. Any
        // further command subclass would fail here with a ClassCastException.
        return ObservableSchedulers.<AddToBasketMessage>completableToObservableIo(productsCountInteractor.clearBasketAndAddProducts(((AddToBasketCommand.ClearBasketAndAddProductsToBasket) addToBasketCommand).getProducts()));
    }

    public AddToBasketCommandHandler(AddToBasketConnectable addToBasketConnectable) {
        this.connectable = addToBasketConnectable;
    }
}
