package unnamed;

import io.reactivex.Single;

public interface RemoteDataSource2<Dto> {
    /**
     * Returns a Single that emits one Dto or an error.
     */
    Single<Dto> fetchSingle();
}
