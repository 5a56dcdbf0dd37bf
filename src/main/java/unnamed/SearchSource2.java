/*
 * Searches with an optional query string and returns the results as a Flowable of
 * AttestationResult.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;

import io.reactivex.Flowable;

public interface SearchSource2 {
    Flowable<AttestationResult> search(Optional<String> query);
}
