/*
 * When run, routes one product action into the per-article subject map of
 * ShoppingListProductsInteractionHandler. It looks up the subject for the action's article,
 * creates that subject on first use through the handler's createDebouncer, and pushes the action
 * into it.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler;

import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.ConcurrentHashMap;

public final class ProductEnqueueAction implements Action {
    public final ShoppingListProductsInteractionHandler.ProductAction2 action;
    public final ShoppingListProductsInteractionHandler handler;

    public ProductEnqueueAction(ShoppingListProductsInteractionHandler shoppingListProductsInteractionHandler, ShoppingListProductsInteractionHandler.ProductAction2 productAction2) {
        this.handler = shoppingListProductsInteractionHandler;
        this.action = productAction2;
    }

    @Override
    public final void run() {
        ConcurrentHashMap productSubjects = this.handler.productSubjects;
        ShoppingListProductsInteractionHandler.ProductAction2 productAction2 = this.action;
        // Keys are boxed article numbers, so every action with the same article reaches the same
        // subject.
        Integer numValueOf = Integer.valueOf(productAction2.product.getArticle());
        // A reference to createDebouncer on this handler that takes the article int.
        // computeIfAbsent on a ConcurrentHashMap applies it atomically and only when the key is
        // absent, so concurrent first actions for one article still share one subject.
        final ShoppingListProductsInteractionHandler$enqueueAction$1$1 shoppingListProductsInteractionHandler$enqueueAction$1$1 = new ShoppingListProductsInteractionHandler$enqueueAction$1$1(1, this.handler, ShoppingListProductsInteractionHandler.class, "createDebouncer", "createDebouncer(I)Lio/reactivex/subjects/PublishSubject;", 0);
        ((PublishSubject) productSubjects.computeIfAbsent(numValueOf, new ProductDebouncerFunction(shoppingListProductsInteractionHandler$enqueueAction$1$1))).onNext(productAction2);
    }
}
