/*
 * Acts as a no-argument supplier whose result is chosen by kind. It returns fixed lists of startup
 * checkout actions or web-view commands, Unit, null, an empty list, a default error kind, or fresh
 * objects. Kinds 3, 6 and 7 create a new AnimatorSet, BehaviorProcessor or DefaultHolder on every
 * call, while the others return constants or freshly listed singletons.
 */
package unnamed;

import android.animation.AnimatorSet;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction;
import app.metro.digital.leto.metro_android.customview.black_friday.CountDownDigit;
import app.metro.digital.leto.metro_android.web_view.tea.WebViewCommand;
import app.metro.digital.leto.metro_android.web_view.view.WebViewPresenter;
import app.metro.ds.product_basket_footer.ProductBasketFooterView;

import io.reactivex.processors.BehaviorProcessor;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory4 implements Function0 {
   public final int kind;

   public ProviderFactory4(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0:
         // The eight checkout actions are listed in a fixed order that the consumer receives
         // unchanged.
         return ListUtils.listOf(new CheckoutAction[]{CheckoutAction.ObserveAddress.INSTANCE, CheckoutAction.ObserveGazprombankAddCardInfoReached.INSTANCE, CheckoutAction.FetchCreditLimitToggle.INSTANCE, CheckoutAction.GetSessionId.INSTANCE, CheckoutAction.CheckInternetConnection.INSTANCE, CheckoutAction.FetchIgnoreReplacementsOrder.INSTANCE, CheckoutAction.FetchB2bService.INSTANCE, CheckoutAction.FetchNewCheckoutOrderVariant.INSTANCE});
      case 1:
         return Unit.INSTANCE;
      case 2: {
         ShimmerLocal shimmerLocal = ShimmerKt.shimmerLocal;
         // Kind 2 always supplies null.
         return null;
      }
      case 3: {
         int flags = CountDownDigit.FLAGS;
         return new AnimatorSet();
      }
      case 4:
         return EmptyList.INSTANCE;
      case 5:
         return ErrorKind.DEFAULT;
      case 6:
         return BehaviorProcessor.create();
      case 7:
         return new DefaultHolder();
      case 8: {
         int flags = ProductBasketFooterView.FLAGS;
         return Unit.INSTANCE;
      }
      default: {
         List<String> urls = WebViewPresenter.URLS;
         // Every kind above 8 falls here and supplies the three web-view commands.
         return ListUtils.listOf(new WebViewCommand[]{WebViewCommand.FetchUserAuthorizationStatus.INSTANCE, WebViewCommand.GetMetroUserId.INSTANCE, WebViewCommand.SubscribeToAddressUpdates.INSTANCE});
      }
      }
   }
}
