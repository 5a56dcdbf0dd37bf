/*
 * Subscribes a result listener under a string key with a lifecycle owner, and unsubscribes or
 * cancels by that key.
 */
package unnamed;

public interface SubscriptionController {
    void subscribe(String str, LifecycleOwner2 lifecycleOwner2, ResultListener3 resultListener3);

    void unsubscribe(String str);

    void cancel(String str);
}
