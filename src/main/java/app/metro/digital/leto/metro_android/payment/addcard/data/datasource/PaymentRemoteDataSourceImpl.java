/*
 * Starts a card authorization through MarketplaceApi and turns the response into a domain
 * BeginAuthorize. beginAuthorization takes the API's Single, applies k with the provider's
 * subscribe scheduler, and wraps the result in a SingleMap. That SingleMap's mapper is
 * PaymentBeginAuthorizeMapper around a reference to createBeginAuthorize on authorizationMapper.
 * No state is kept between calls beyond the three injected collaborators.
 */
package app.metro.digital.leto.metro_android.payment.addcard.data.datasource;

import app.metro.digital.leto.metro_android.data.api.MarketplaceApi;

import io.reactivex.internal.operators.single.SingleMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BeginAuthorizeQuery;
import unnamed.PaymentCardsRepository;
import unnamed.SchedulerProvider;

public final class PaymentRemoteDataSourceImpl {
    public final SchedulerProvider scheduler;
    public final MarketplaceApi marketplaceApi;
    public final PaymentCardsRepository authorizationMapper;

    public PaymentRemoteDataSourceImpl(SchedulerProvider scheduler, MarketplaceApi marketplaceApi, PaymentCardsRepository authorizationMapper) {
        // Each dependency is checked up front, so a null fails at construction with the
        // parameter's name instead of later inside the stream.
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(marketplaceApi, "marketplaceApi");
        Intrinsics.checkNotNullParameter(authorizationMapper, "authorizationMapper");
        this.scheduler = scheduler;
        this.marketplaceApi = marketplaceApi;
        this.authorizationMapper = authorizationMapper;
    }

    /**
     * The reference object names createBeginAuthorize on authorizationMapper, and its JVM
     * descriptor says it takes a BeginAuthorizeDto and returns a BeginAuthorize. That method
     * therefore runs once for the single emitted value.
     */
    public final SingleMap beginAuthorization(BeginAuthorizeQuery query) {
        return new SingleMap<>(this.marketplaceApi.beginAuthorization(query).k(this.scheduler.subscribeScheduler()),
                new PaymentBeginAuthorizeMapper(new PaymentRemoteDataSource$beginAuthorization$1(1, this.authorizationMapper,
                        PaymentCardsRepository.class, "createBeginAuthorize",
                        "createBeginAuthorize(Lapp/metro/digital/leto/metro_android/payment/addcard/data/model/BeginAuthorizeDto;)Lapp/metro/digital/leto/metro_android/payment/addcard/domain/BeginAuthorize;",
                        0)));
    }
}
