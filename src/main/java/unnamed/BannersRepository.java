/*
 * RxJava contract for banner data. clearBanners and refreshBanners only signal completion or
 * error. The get methods return Flowable streams keyed by a banner id or a limit, and
 * getBannersSingle yields one Boolean.
 */
package unnamed;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.banners.domain.model.Banners;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface BannersRepository {
    Completable clearBanners();

    Flowable<Banner> getBanner(int bannerId);

    Flowable<List<Banner>> getBannerItems(int bannerId);

    Flowable<List<Banner>> getBannerList(int bannerId);

    Flowable<Banners> getBanners(int limit);

    Single<Boolean> getBannersSingle();

    Completable refreshBanners();
}
