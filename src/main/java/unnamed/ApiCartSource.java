/*
 * Declares the cart, wishlist, item, checkout, order and coupon operations as RxJava sources, each
 * returning a concrete operator type. Callers subscribe to these sources to trigger the work.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

public interface ApiCartSource {
    MaybeMapOperator cartSource();
    io.reactivex.internal.operators.flowable.b cartFlow();
    io.reactivex.internal.operators.flowable.b cartUpdateFlow();
    CompletableSubscribeOn clearCartCompletable();
    /**
     * The sku names the cart item to remove.
     */
    CompletableAndThenCompletable removeItemCompletable(String sku);
    SingleFlatMap checkoutSingle();
    MaybeMapOperator wishlistSource();
    SingleSubscribeOn fetchItemSingle(String sku);
    SingleFlatMap orderSingle();
    /**
     * The coupon string is passed through as given.
     */
    CompletableAndThenCompletable applyCoupon(String coupon);
    io.reactivex.internal.operators.flowable.b orderFlow();
}
