/*
 * Supplies promo codes as an RxJava Single, which yields one value or one error.
 */
package unnamed;

import io.reactivex.Single;

public interface PromoCodesSource {
    Single<PromoCodes> getPromoCodes();
}
