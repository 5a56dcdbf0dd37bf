/*
 * Reactive data-access contract. Reads return Singles with subscribeOn applied, and saving all,
 * deleting one by id and deleting all return Completables with subscribeOn applied.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.util.List;

public interface EntityDao {
    SingleSubscribeOn findSingle();

    CompletableSubscribeOn saveAll(List shoppingList);

    CompletableSubscribeOn delete(String id);

    CompletableSubscribeOn deleteAll();

    SingleSubscribeOn getAll();
}
