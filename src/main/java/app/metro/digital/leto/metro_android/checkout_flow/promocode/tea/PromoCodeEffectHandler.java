package app.metro.digital.leto.metro_android.checkout_flow.promocode.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.ProductSlidersMapper;

/**
 * Turns promo code commands into observable streams of results for PromoCodeFeature.
 */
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
            // Scheduling is applied to the repository call before its results are mapped.
            Observable observable = ObservableSchedulers.applySchedulers(this.feature.deps.setPhoneOptIn(applyPromoCode.promoCode, false));
            PromoCodeInputCommandHandler$applyPromoCode$1 mapper = PromoCodeInputCommandHandler$applyPromoCode$1.INSTANCE;
            Observable mapped = observable.map(new ProductSlidersMapper(16, mapper));
            mapped.getClass();
            return mapped;
        }
        // Any command other than ApplyPromoCode reaches throwNoWhenBranch.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
