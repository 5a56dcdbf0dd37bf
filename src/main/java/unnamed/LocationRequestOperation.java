/*
 * Acts either as a remote consumer that requests location updates or as a typed reference that
 * builds a context-bound service. Each role casts the two stored objects to different types, so an
 * instance suits only the role its constructor arguments match.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestOperation implements TypedReference, RemoteConsumer {
    public final Object request;
    public final Object provider;


    public LocationRequestOperation(final Object request, final Object provider) {
        this.request = request;
        this.provider = provider;
    }

    /**
     * The parameters shadow the fields: the arguments supply the service and the task source, and
     * the fields supply the handler and the request.
     */
    @Override
    public void accept(final Object request, final Object provider) throws RemoteException {
        final TaskSource taskSource = (TaskSource) provider;
        final LocationService service = (LocationService) request;
        service.requestLocationUpdates((TaskCompletionHandler) this.request, (LocationRequest) this.provider, taskSource);
    }

    @Override
    public Object get() {
        final Context context = (Context) ((VectorizedSpring) this.request).value;
        final Object o = ((FunctionPredicate2) this.provider).get();
        return new ContextBoundService(context, (NavArgsLazy) o);
    }
}
