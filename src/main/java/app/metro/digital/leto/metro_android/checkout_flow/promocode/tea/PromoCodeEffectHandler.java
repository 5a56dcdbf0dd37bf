/*
 * Turns a promo code command into a stream of promo code events. An ApplyPromoCode command calls
 * updatePromoCode on the repository held by the feature and runs it through
 * ObservableSchedulers.observableWithErrorFallbackIo. Each Resource2 the call emits is then mapped
 * with ResourceToPromoCodeUpdateLoaded. PromoCodeFeature creates this handler and flatMaps every
 * dispatched command through invoke.
 */
package app.metro.digital.leto.metro_android.checkout_flow.promocode.tea;

import io.reactivex.Observable;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import unnamed.ObservableSchedulers;
import unnamed.Resource2;

public final class PromoCodeEffectHandler implements Function1 {
    public final PromoCodeFeature feature;

    public PromoCodeEffectHandler(PromoCodeFeature promoCodeFeature) {
        this.feature = promoCodeFeature;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PromoCodeInputCommand promoCodeInputCommand = (PromoCodeInputCommand) obj;
        promoCodeInputCommand.getClass();
        if (promoCodeInputCommand instanceof PromoCodeInputCommand.ApplyPromoCode) {
            PromoCodeInputCommand.ApplyPromoCode applyPromoCode = (PromoCodeInputCommand.ApplyPromoCode) promoCodeInputCommand;
            // The code may be null here, because the reducer issues ApplyPromoCode(null) after an
            // invalid-code error; false is always passed as the second argument.
            Observable observable = ObservableSchedulers.observableWithErrorFallbackIo(this.feature.deps.updatePromoCode(applyPromoCode.getPromoCode(), false).toObservable());
            ResourceToPromoCodeUpdateLoaded mapper = ResourceToPromoCodeUpdateLoaded.INSTANCE;
            // map produces exactly one event for each emitted resource, so the reducer sees every
            // result of the call.
            Observable mapped = observable.map(resource -> mapper.invoke((Resource2<CheckoutPaymentData>) resource));
            mapped.getClass();
            return mapped;
        }
        // Any command other than ApplyPromoCode throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
