package unnamed;

import io.reactivex.Flowable;

public interface SearchSource2 {
    /**
     * Returns a stream of results for the given query wrapper.
     */
    Flowable<AttestationResult> search(OptionalValue<String> query);
}
