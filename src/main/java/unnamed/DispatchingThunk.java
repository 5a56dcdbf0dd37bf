/*
 * Pairs a kind number with one target object as a no-argument function. invoke casts the target to
 * the type that kind expects and does one action, such as building a command list, presenter, DAO,
 * animator or image loader, or forwarding a click. Each branch casts without checking, so a kind
 * paired with the wrong target throws ClassCastException. Branches that only have a side effect
 * return Unit.INSTANCE.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.widget.FrameLayout;

import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.ui.CheckoutEditCardsBottomSheetDialogFragment;
import app.metro.digital.leto.metro_android.checkout_flow.replacements.ui.ReplacementsFragment;
import app.metro.digital.leto.metro_android.core.database.MainDataBase_Impl;
import app.metro.digital.leto.metro_android.customview.black_friday.CountDownDigit;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallCommand;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.ui.CallVerificationArguments;
import app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.view.SignUpSuccessFragment;
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity;
import app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details.FaqDetailFragment;
import app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details.FaqDetailPresenter;
import app.metro.digital.leto.metro_android.general.InfoDialogFragment;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage;
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui.RecipeDetailsFragment;
import app.metro.ds.collapsabletext.CollapsableText$CollapseTextState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingThunk implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingThunk(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                // Builds the first commands for call verification; the retry timer uses the server
                // timeout only when it is positive, e.g. 45 stays 45 while null, 0 or -5 become
                // 60.
                Integer retryTimeoutSeconds = ((CallVerificationArguments) this.target).getOtpMethodInfo().getRetryTimeoutSeconds();
                // Missing or non-positive timeouts fall back to 60 seconds.
                Integer positiveTimeout = retryTimeoutSeconds != null ? retryTimeoutSeconds.intValue() > 0 ? retryTimeoutSeconds : null : null;
                int intValue = positiveTimeout != null ? positiveTimeout : 60;
                return ListUtils.listOf(new VerifyCallCommand[]{VerifyCallCommand.SubscribeToAddresses.INSTANCE, VerifyCallCommand.SubscribeOtpTimerChanges.INSTANCE, VerifyCallCommand.SubscribeToSilentToken.INSTANCE, new VerifyCallCommand.StartResendOtpTimer(intValue), VerifyCallCommand.GetDeviceUuid.INSTANCE});
            case 1:
                // Reads the navigation arguments when invoked and wraps their card list with
                // CursorUtil.paramsOf.
                return CursorUtil.paramsOf(((CheckoutEditCardsDialogArgs) ((CheckoutEditCardsBottomSheetDialogFragment) this.target).navArgs.getValue()).params.getCards());
            case 2:
                // Marks the collapsable text as collapsed by setting its state value to true.
                obj = this.target;
                ((CollapsableText$CollapseTextState) obj).collapsed.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                // Animator that turns the flip container around the X axis from flat (0) to
                // edge-on (-90 degrees).
                return ObjectAnimator.ofFloat((FrameLayout) ((CountDownDigit) this.target).digitViews.flipContainer, "rotationX", new float[]{0.0f, -90.0f});
            case 4:
                obj = this.target;
                // Builds the FAQ detail presenter from the entity in the navigation arguments and
                // the navigator taken from the lazily held dependencies.
                FaqDetailFragment faqDetailFragment = (FaqDetailFragment) obj;
                FaqDetailPresenter.PresenterDeps presenterDeps = (FaqDetailPresenter.PresenterDeps) faqDetailFragment.presenterDeps.getValue();
                FaqChildEntity faqChildEntity = ((FaqDetailArgs) faqDetailFragment.navArgs.getValue()).entity;
                return new FaqDetailPresenter(faqChildEntity, presenterDeps.navigator);
            case 5:
                ((InfoDialogFragment) this.target).onButtonClick(-2);
                return Unit.INSTANCE;
            case 6:
                // Creates the credit card DAO bound to the given Room database implementation.
                return new CreditCardDaoImpl((MainDataBase_Impl) this.target);
            case 7:
                obj = this.target;
                androidx.compose.foundation.text.input.c.b((androidx.compose.foundation.text.input.b) obj);
                return Unit.INSTANCE;
            case 8:
                // Returns the stored state itself; the cast only checks its type.
                return (OrderTopUpState) this.target;
            case 11:
                DelegatedProperty<Object>[] delegatedProperties = PromotionsFragment.$$delegatedProperties;
                // Pushes a no-argument user action into the presenter's action relay.
                obj = this.target;
                ((PromotionsFragment) obj).getPresenter().actionRelay.onNext(TeaMessage.UserAction.NoArgAction.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // Builds the image loader from the result of com.bumptech.glide.a.c for the
                // fragment's context; requireNonNull throws NullPointerException if that result is
                // null.
                return new GlideImageLoader(Objects.requireNonNull(com.bumptech.glide.a.c(((RecipeDetailsFragment) this.target).requireContext())));
            case 13:
                // Reads the navigation arguments twice and passes both values, in order, as
                // parameters.
                return CursorUtil.paramsOf(new Object[]{((ReplacementsArgs) ((ReplacementsFragment) this.target).navArgs.getValue()).firstArg, ((ReplacementsArgs) ((ReplacementsFragment) this.target).navArgs.getValue()).secondArg});
            // Kinds 9 and 10 and any unlisted kind land here and call onCompleteClicked, so their
            // target must be a SignUpSuccessFragment.
            default:
                DelegatedProperty<Object>[] delegatedProperties2 = SignUpSuccessFragment.$$delegatedProperties;
                obj = this.target;
                ((SignUpSuccessFragment) obj).onCompleteClicked();
                return Unit.INSTANCE;
        }
    }
}
