/*
 * Abstract handler: dispatches ActionRequests, exposes a key and a notification callback.
 */
package unnamed;

public abstract class ActionHandler3 {

    public NotificationBuilder callback;

    public abstract void dispatch(ActionRequest actionRequest);

    public abstract String getKey();
}
