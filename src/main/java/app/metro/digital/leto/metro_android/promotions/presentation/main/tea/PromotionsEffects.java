/*
 * Holds every repository and interactor that the promotions screen's commands need, and turns
 * dispatched commands into a stream of messages. dispatch pushes each MainIntent into a
 * PublishSubject. events flat-maps that subject through a PromotionsCommandMapper bound to this
 * instance, so the observable for each command is subscribed and its messages are merged with
 * those of the others as they arrive. The subject and the disposables field are created once per
 * instance and shared by all commands. Because a PublishSubject does not replay, commands
 * dispatched before events is subscribed are not seen by that subscriber.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import unnamed.BannersRepository;
import unnamed.CategoryMenuProvider;
import unnamed.AppSettings;
import unnamed.BasketRepository2;
import unnamed.Clock;
import unnamed.CreditCardCouponsUseCase;
import com.metro.tea.core.event_source.EventSource;
import unnamed.LambdaAdapter;
import unnamed.NotificationPermissionFlows;
import unnamed.OrderMergeStore;
import unnamed.PrePermissionChecker;
import unnamed.PrePermissionDialogStore;
import unnamed.PromoRepository;
import unnamed.ResolvedRequest;
import unnamed.ShopStateRepository;
import unnamed.SingleFactory;
import unnamed.SubscriptionFactory;
import unnamed.ot1;

public final class PromotionsEffects implements EventSource {
   @NotNull
   public final ShopStateRepository promotionsRepository;
   @NotNull
   public final OrderMergeStore addressRepository;
   @NotNull
   public final BannersRepository settingsRepository;
   @NotNull
   public final ResolvedRequest catalogRepository;
   @NotNull
   public final BasketRepository2 basketRepository;
   @NotNull
   public final ProductsRepositoryImpl productsRepositoryImpl;
   /**
    * Used for both Retail Rocket paths: loadPlacementScope before the slider and loadPlacement for
    * the banners.
    */
   @NotNull
   public final Clock placementRepository;
   @NotNull
   public final SubscriptionFactory productsSliderRepository;
   /**
    * Shared by three commands: count changes, the basket result relay, and the temporary product
    * count updates.
    */
   @NotNull
   public final ProductsCountInteractor productsCountInteractor;

   @NotNull
   public final UserRepository userRepository;

   @NotNull
   public final BasketInteractor basketInteractor;
   @NotNull
   public final NotificationPermissionFlows couponsRepository;
   @NotNull
   public final AppSettings bannersRepository;
   @NotNull
   public final CreditCardCouponsUseCase couponsInteractor;
   @NotNull
   public final MetropolisInteractor metropoliaInteractor;
   @NotNull
   public final DeeplinkIntentHandler deeplinkNavigator;
   @NotNull
   public final PrePermissionChecker prePermissionInteractor;
   @NotNull
   public final PrePermissionDialogStore promoCodeInteractor;
   @NotNull
   public final PromoRepository promoCodesRepository;
   @NotNull
   public final CategoryMenuProvider categoryRepository;
   @NotNull
   public final SingleFactory salesRecommendationsRepository;
   /**
    * Every dispatched command passes through this subject; it keeps no past items, so a late
    * subscriber sees only later commands.
    */
   @NotNull
   public final PublishSubject<MainIntent> commands;
   /**
    * Created per instance and read by the mapper's SubscribeToAddresses and
    * UnSubscribeFromAddressUpdates branches, which both call d on it.
    */
   @NotNull
   public final ot1 disposables;

   public PromotionsEffects(@NotNull ShopStateRepository promotionsRepository, @NotNull OrderMergeStore addressRepository, @NotNull BannersRepository settingsRepository, @NotNull ResolvedRequest catalogRepository, @NotNull BasketRepository2 basketRepository, @NotNull ProductsRepositoryImpl productsRepositoryImpl, @NotNull Clock placementRepository, @NotNull SubscriptionFactory productsSliderRepository, @NotNull ProductsCountInteractor productsCountInteractor, @NotNull UserRepository userRepository, @NotNull BasketInteractor basketInteractor, @NotNull NotificationPermissionFlows couponsRepository, @NotNull AppSettings bannersRepository, @NotNull CreditCardCouponsUseCase couponsInteractor, @NotNull MetropolisInteractor metropoliaInteractor, @NotNull DeeplinkIntentHandler deeplinkNavigator, @NotNull PrePermissionChecker prePermissionInteractor, @NotNull PrePermissionDialogStore promoCodeInteractor, @NotNull PromoRepository promoCodesRepository, @NotNull CategoryMenuProvider categoryRepository, @NotNull SingleFactory salesRecommendationsRepository) {
      // Each check throws on a null argument, so construction fails before any field is assigned.
      Intrinsics.checkNotNullParameter(promotionsRepository, "promotionsRepository");
      Intrinsics.checkNotNullParameter(addressRepository, "addressRepository");
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      Intrinsics.checkNotNullParameter(catalogRepository, "catalogRepository");
      Intrinsics.checkNotNullParameter(basketRepository, "basketRepository");
      Intrinsics.checkNotNullParameter(productsRepositoryImpl, "productsRepositoryImpl");
      Intrinsics.checkNotNullParameter(placementRepository, "placementRepository");
      Intrinsics.checkNotNullParameter(productsSliderRepository, "productsSliderRepository");
      Intrinsics.checkNotNullParameter(productsCountInteractor, "productsCountInteractor");
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      Intrinsics.checkNotNullParameter(basketInteractor, "basketInteractor");
      Intrinsics.checkNotNullParameter(couponsRepository, "couponsRepository");
      Intrinsics.checkNotNullParameter(bannersRepository, "bannersRepository");
      Intrinsics.checkNotNullParameter(couponsInteractor, "couponsInteractor");
      Intrinsics.checkNotNullParameter(metropoliaInteractor, "metropoliaInteractor");
      Intrinsics.checkNotNullParameter(deeplinkNavigator, "deeplinkNavigator");
      Intrinsics.checkNotNullParameter(prePermissionInteractor, "prePermissionInteractor");
      Intrinsics.checkNotNullParameter(promoCodeInteractor, "promoCodeInteractor");
      Intrinsics.checkNotNullParameter(promoCodesRepository, "promoCodesRepository");
      Intrinsics.checkNotNullParameter(categoryRepository, "categoryRepository");
      Intrinsics.checkNotNullParameter(salesRecommendationsRepository, "salesRecommendationsRepository");
      this.promotionsRepository = promotionsRepository;
      this.addressRepository = addressRepository;
      this.settingsRepository = settingsRepository;
      this.catalogRepository = catalogRepository;
      this.basketRepository = basketRepository;
      this.productsRepositoryImpl = productsRepositoryImpl;
      this.placementRepository = placementRepository;
      this.productsSliderRepository = productsSliderRepository;
      this.productsCountInteractor = productsCountInteractor;
      this.userRepository = userRepository;
      this.basketInteractor = basketInteractor;
      this.couponsRepository = couponsRepository;
      this.bannersRepository = bannersRepository;
      this.couponsInteractor = couponsInteractor;
      this.metropoliaInteractor = metropoliaInteractor;
      this.deeplinkNavigator = deeplinkNavigator;
      this.prePermissionInteractor = prePermissionInteractor;
      this.promoCodeInteractor = promoCodeInteractor;
      this.promoCodesRepository = promoCodesRepository;
      this.categoryRepository = categoryRepository;
      this.salesRecommendationsRepository = salesRecommendationsRepository;
      // The subject and the disposables field are built here, not injected, so each
      // PromotionsEffects instance has its own.
      this.commands = PublishSubject.create();
      this.disposables = new ot1();
   }

   @NotNull
   @Override
   public final Observable<MainMessage> events() {
      // A new mapper is made on each call, but it reads this instance's fields, so all mappers
      // share the same subject targets and disposables field.
      PromotionsCommandMapper commandMapper = new PromotionsCommandMapper(this);
      // flatMap subscribes to each command's observable and merges all of them, so long-lived
      // streams such as coupons or addresses keep emitting while later commands run; each
      // subscriber to the returned observable gets its own chain and runs every command
      // separately.
      Observable observable = this.commands.flatMap(new LambdaAdapter(25, commandMapper));
      Intrinsics.checkNotNullExpressionValue(observable, "flatMap(...)");
      return observable;
   }

   @Override
   public final void dispatch(@NotNull Object command) {
      Intrinsics.checkNotNullParameter(command, "command");
      // A null command is rejected by the check above; a command that is not a MainIntent throws
      // ClassCastException here, before it reaches the subject.
      MainIntent intent = (MainIntent) command;
      this.commands.onNext(intent);
   }
}
