/*
 * Holds the API client and the scheduler provider given by the caller and defines no operations of
 * its own.
 */
package unnamed;

import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi;

public final class CorezoidRepository {
    public final CorezoidApi api;
    public final SchedulerProvider dispatcher;
    
    public CorezoidRepository(final SchedulerProvider dispatcher, final CorezoidApi api) {
        this.api = api;
        this.dispatcher = dispatcher;
    }
}
