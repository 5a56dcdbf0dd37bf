/*
 * Binder stub under the ILocationCallback descriptor. It forwards a location result by wrapping a
 * LocationResultTask in TypefaceLoaded case 3 and running it on the callback holder's executor.
 */
package unnamed;

public final class LocationCallbackStub2 extends LocationCallbackStub {

    public final StateHolder3 callback;

    public LocationCallbackStub2(StateHolder3 callback) {
        super("com.google.android.gms.location.ILocationCallback");
        this.callback = callback;
    }

    public final void notifyLocationResult() {
        final CallbackHolder holder = this.callback.getState();
        LocationResultTask resultTask = new LocationResultTask(this);
        holder.getClass();
        TypefaceLoaded task = new TypefaceLoaded(3, holder, resultTask);
        holder.executor.execute(task);
    }
}
