/*
 * A Binder stub for the ILocationStatusCallback interface descriptor that holds the TaskSource
 * given at construction.
 */
package unnamed;

public final class LocationStatusStub extends LocationResultStub {
    public final TaskSource callback;

    public LocationStatusStub(TaskSource callback) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.callback = callback;
    }
}
