/*
 * Declares an RxJava contract for auth-related storage: most queries return Single values, while
 * logout, deleteItem and clearAll report only completion or failure.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;

public interface AuthTokenStore {

    JustSingle observeState();

    JustSingle observeChanges();

    Single<OtpInfo> fetchCart(SendOtpRequest force, boolean details, boolean lifetime);

    Single<Boolean> isEnabled();

    Completable logout();

    Single<SubmitResult> fetchOrder(SendOtpRequest force);

    Completable deleteItem(String key);

    Single<Boolean> checkEligibility();

    CompletableAndThenCompletable clearAll();
}
