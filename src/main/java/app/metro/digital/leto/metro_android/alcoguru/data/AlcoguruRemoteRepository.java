/*
 * Calls the alcoguru endpoints through the api, mapper and schedulers held by a ShopRepository2.
 * Activation sends an empty body and yields a Completable. The cardholder status is fetched as a
 * Single and converted to the domain type. Both results subscribe on the io scheduler, so the
 * requests run off the caller's thread.
 */
package app.metro.digital.leto.metro_android.alcoguru.data;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import okhttp3.internal.Util;

import unnamed.AlcoguruSource;
import unnamed.ShopDataSource;
import unnamed.ShopRepository2;

public final class AlcoguruRemoteRepository implements AlcoguruSource {
    public final ShopRepository2 deps;

    public AlcoguruRemoteRepository(ShopRepository2 deps) {
        this.deps = deps;
    }

    @Override
    public final CompletableSubscribeOn activate() {
        ShopRepository2 shopRepository2 = this.deps;
        // EMPTY_REQUEST is OkHttp's shared zero-length request body.
        return shopRepository2.api.activateAlcoguru(Util.EMPTY_REQUEST).o(shopRepository2.schedulers.io());
    }

    @Override
    public final SingleSubscribeOn getCardholderStatus() {
        ShopRepository2 shopRepository2 = this.deps;
        Single singleOrError = shopRepository2.api.getAlcoguruCardholderStatus(Util.EMPTY_REQUEST);
        // A function reference to the mapper's mapAlcoguruCardholderStatus, which takes the DTO
        // and returns the domain status.
        AlcoguruRemote$getAlcoguruCardholderStatus$1 mappingFunction = new AlcoguruRemote$getAlcoguruCardholderStatus$1(1, shopRepository2.mapper,
                ShopDataSource.class, "mapAlcoguruCardholderStatus",
                "mapAlcoguruCardholderStatus(Lapp/metro/digital/leto/metro_android/alcoguru/data/AlcoguruCardholderStatusDto;)Lapp/metro/digital/leto/metro_android/alcoguru/domain/AlcoguruCardholderStatus;",
                0);
        // Adapts the Kotlin function to the RxJava Function that the Single operator below needs.
        CardholderStatusFunction function = new CardholderStatusFunction(mappingFunction);
        return new io.reactivex.internal.operators.single.a<>(singleOrError, function).k(shopRepository2.schedulers.io());
    }
}
