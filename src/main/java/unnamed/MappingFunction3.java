/*
 * Adapts a Kotlin Function1 to both an RxJava Function and a FailureListener. apply calls the
 * mapper and casts its result to the type chosen by variant. onFailure ignores the exception and
 * sends the mapper a fixed failure status instead. The mapper's output therefore sets the type of
 * every value this mapping emits.
 */
package unnamed;

import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsDialogFragment;
import app.metro.digital.leto.metro_android.app_review.tea.AppReviewMessage;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesMsg;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEvent;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent;
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage;
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductEvent;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MappingFunction3 implements Function, FailureListener {
    public final int variant;
    public final Function1 mapper;

    /**
     * The variant changes only the cast applied to the mapper's result; every branch calls the
     * mapper the same way.
     */
    public MappingFunction3(int i, Function1 mapper) {
        this.variant = i;
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object t) {
        switch (variant) {
            case 0:
                // Each branch calls getClass first, so a null input throws NullPointerException
                // before the mapper runs.
                t.getClass();
                // If the mapper returns a value of another type, ClassCastException is thrown here
                // inside apply rather than later by whatever receives the value.
                return (AppReviewMessage) mapper.invoke(t);
            case 1:
                t.getClass();
                return (CategoriesMsg) mapper.invoke(t);
            case 2:
                t.getClass();
                return (BasketCommand2) mapper.invoke(t);
            case 3: {
                DelegatedProperty<Object>[] delegatedProperties = EditAddressDetailsDialogFragment.presenterProperties;
                t.getClass();
                // This branch casts to String instead of a message type, so the mapper here must
                // produce a String.
                return (String) mapper.invoke(t);
            }
            case 4:
                t.getClass();
                return (B2bAvailabilityInfoReached) mapper.invoke(t);
            case 5:
                t.getClass();
                return (AdventBlockedTimeInfoReached) mapper.invoke(t);
            // Variant 6 has no case of its own, so like any value above 21 it reaches the default
            // branch and is cast to AddressUpdated2.
            case 7:
                t.getClass();
                return (InfoBanner) mapper.invoke(t);
            case 8:
                t.getClass();
                return (EnrollInLoyaltyProgramState) mapper.invoke(t);
            case 9:
                t.getClass();
                return (OrderTopUpMessage) mapper.invoke(t);
            case 10:
                t.getClass();
                return (OtpEvent) mapper.invoke(t);
            case 11:
                t.getClass();
                return (ResourceAgeLimitUpdate) mapper.invoke(t);
            case 12:
                t.getClass();
                return (ProductDetailsMessage) mapper.invoke(t);
            case 13:
                t.getClass();
                return (FilterAction) mapper.invoke(t);
            case 14:
                t.getClass();
                return (OrderTopUpStatusChanged) mapper.invoke(t);
            case 15:
                t.getClass();
                return (ProfileIntent) mapper.invoke(t);
            // Variants 15 and 16 apply the same ProfileIntent cast.
            case 16:
                t.getClass();
                return (ProfileIntent) mapper.invoke(t);
            case 17:
                t.getClass();
                return (ScreenMessage) mapper.invoke(t);
            case 18:
                t.getClass();
                return (TeaMessage) mapper.invoke(t);
            case 19:
                t.getClass();
                return (ReplaceProductEvent) mapper.invoke(t);
            case 20:
                t.getClass();
                return (OnDeleteAddressInfoReached) mapper.invoke(t);
            case 21:
                t.getClass();
                return (AnimationContentEvent) mapper.invoke(t);
            // The default branch covers variant 6, every value above 21, and negative values.
            default:
                t.getClass();
                return (AddressUpdated2) mapper.invoke(t);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The mapper receives ResultStatus.Failure.INSTANCE instead of the exception, so a mapper
        // used here must accept that input as well as the values apply passes to it.
        mapper.invoke(ResultStatus.Failure.INSTANCE);
    }
}
