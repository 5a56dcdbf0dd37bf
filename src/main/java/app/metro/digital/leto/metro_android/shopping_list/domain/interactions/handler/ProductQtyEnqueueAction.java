/*
 * When run, pushes one quantity request into the debouncer subject of ShoppingListHandler for the
 * request's article. If no subject exists yet, it first creates one through the handler's
 * createDebouncer.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler;

import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.ConcurrentHashMap;

public final class ProductQtyEnqueueAction implements Action {
    public final ShoppingListHandler.HandlerRequest request;
    public final ShoppingListHandler handler;

    public ProductQtyEnqueueAction(ShoppingListHandler shoppingListHandler, ShoppingListHandler.HandlerRequest handlerRequest) {
        this.handler = shoppingListHandler;
        this.request = handlerRequest;
    }

    @Override
    public final void run() {
        ConcurrentHashMap productSubjects = this.handler.debouncers;
        ShoppingListHandler.HandlerRequest handlerRequest = this.request;
        // The key is the article alone; listId and qty play no part in choosing the subject.
        Integer numValueOf = Integer.valueOf(handlerRequest.article);
        // computeIfAbsent applies this reference at most once per key, so two threads enqueuing
        // the first request for an article share one subject.
        final ShoppingListProductQtyInteractionHandler$enqueueAction$1$1 shoppingListProductQtyInteractionHandler$enqueueAction$1$1 = new ShoppingListProductQtyInteractionHandler$enqueueAction$1$1(1, this.handler, ShoppingListHandler.class, "createDebouncer", "createDebouncer(I)Lio/reactivex/subjects/PublishSubject;", 0);
        ((PublishSubject) productSubjects.computeIfAbsent(numValueOf, new ProductQtyDebouncerFunction(shoppingListProductQtyInteractionHandler$enqueueAction$1$1))).onNext(handlerRequest);
    }
}
