/*
 * Fetches a query result and creates or deletes data by a string key, with both writes returned as
 * Rx completables.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableSubscribeOn;

public interface CompletableRepository {
    MenuSingle fetchQuery(String str);

    CompletableSubscribeOn createCompletable(String str, ShoppingBag shoppingBag);

    CompletableSubscribeOn deleteCompletable(String str);
}
