/*
 * Rx contract for a boolean session flag: updateEnabled writes it as a Completable, and
 * observeState reads it as a Single.
 */
package unnamed;

import io.reactivex.Completable;

public interface SessionRepository2 {
    Completable updateEnabled(boolean flag);

    io.reactivex.Single<Boolean> observeState();
}
