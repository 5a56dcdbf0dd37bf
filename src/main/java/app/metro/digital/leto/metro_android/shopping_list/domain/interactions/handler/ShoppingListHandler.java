/*
 * Holds shared pieces for shopping list quantity requests: the repository, a disposable holder, an
 * action subject and a map from article to debouncing subject that ProductQtyEnqueueAction fills.
 * HandlerRequest is the value pushed into those subjects and carries list id, article and
 * quantity.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.DisposableHolder;
import unnamed.IntHashCombiner;
import unnamed.ShoppingListAction3;
import unnamed.ShoppingListRepository;

public final class ShoppingListHandler {
    /**
     * This field is public and not final, so any holder can replace the subject after
     * construction.
     */
    public PublishSubject<ShoppingListAction3> actionSubject;
    public final DisposableHolder disposables;
    // One debouncing subject per article
    public final ConcurrentHashMap<Integer, PublishSubject<HandlerRequest>> debouncers = new ConcurrentHashMap<>();
    public final ShoppingListRepository shoppingListRepository;

    public static final class HandlerRequest {
        public final int article;
        public final int listId;
        public final int qty;

        /**
         * Arguments come in listId, article, qty order, unlike the field declarations; new
         * HandlerRequest(3, 42, 2) gives listId 3, article 42 and qty 2.
         */
        public HandlerRequest(int i, int i2, int i3) {
            this.listId = i;
            this.article = i2;
            this.qty = i3;
        }

        /**
         * Compares all three ints, so requests that differ only in qty are not equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof HandlerRequest) {
                    HandlerRequest handlerRequest = (HandlerRequest) obj;
                    if (this.listId != handlerRequest.listId || this.article != handlerRequest.article || this.qty != handlerRequest.qty) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Builds the hash from the same three fields that equals compares.
            return Integer.hashCode(this.qty) + IntHashCombiner.combine(this.article, Integer.hashCode(this.listId) * 31, 31);
        }

        public String toString() {
            return "ChangeProductQty(listId=" + this.listId + ", article=" + this.article + ", qty=" + this.qty + ")";
        }
    }

    public ShoppingListHandler(ShoppingListRepository shoppingListRepository, DisposableHolder disposables) {
        this.shoppingListRepository = shoppingListRepository;
        this.disposables = disposables;
    }
}
