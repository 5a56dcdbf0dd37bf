/*
 * Contract for an object whose load returns a LoadResult as an RxJava Single.
 */
package unnamed;

import io.reactivex.Single;

public interface SingleProvider {

    Single<LoadResult> load();

}
