package unnamed;

import io.reactivex.Completable;

/**
 * Loads the remote config ahead of its first read.
 */
public interface RemoteConfigPreloader {
    Completable preload();
}
