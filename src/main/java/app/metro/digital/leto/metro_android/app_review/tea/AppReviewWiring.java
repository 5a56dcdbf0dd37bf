/*
 * Groups the app review pieces: the reducer for interface events, the reducer for command results,
 * and the store that runs actions; each constructor argument must be non-null.
 */
package app.metro.digital.leto.metro_android.app_review.tea;

public final class AppReviewWiring {
    public final AppReviewEventUpdate initUpdate;
    public final AppReviewUpdate update;
    public final AppReviewStore store;

    public AppReviewWiring(
            AppReviewEventUpdate initUpdate,
            AppReviewUpdate update,
            AppReviewStore store
    ) {
        initUpdate.getClass();
        update.getClass();
        store.getClass();
        this.initUpdate = initUpdate;
        this.update = update;
        this.store = store;
    }
}
