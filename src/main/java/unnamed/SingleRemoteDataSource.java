/*
 * A data source that delivers one DTO as an RxJava Single for each fetchSingle call.
 */
package unnamed;

import io.reactivex.Single;

public interface SingleRemoteDataSource<Dto> {
    Single<Dto> fetchSingle();
}
