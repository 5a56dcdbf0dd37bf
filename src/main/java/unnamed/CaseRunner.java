/*
 * Packs many unrelated no-argument actions into one Function0. The constructor stores a case id
 * and a single target object, and invoke casts that target to whatever the chosen case expects
 * before building or running something with it. The cases create initial screen states, resolve
 * presenters and view models from a dependency scope, build injection parameter lists, report
 * product events and compute small layout or list facts. Any throwable raised inside a case,
 * checked or not, leaves invoke unchanged through rethrowAsRuntime.
 */
package unnamed;

import ai.valdalix.gravity_sdk.GravitySDK;
import ai.valdalix.gravity_sdk.models.ProductAction;
import ai.valdalix.gravity_sdk.utils.ProductEventService;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.room.RoomDatabase;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentInfo;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CreditCardInput;
import app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.ui.EditRecipientBottomSheetDialog;
import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsContentType;
import app.metro.digital.leto.metro_android.core.database.MainDataBase_Impl;
import app.metro.digital.leto.metro_android.email_confirmation.presentation.EmailConfirmationFragment;
import app.metro.digital.leto.metro_android.email_confirmation.presentation.EmailConfirmationPresenter;
import app.metro.digital.leto.metro_android.flow.home.hub.presenter.HubPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpVerificationCommand;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationArguments;
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.presenter.FeedbackPhonePresenter;
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.view.FeedbackPhoneFragment;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.presenter.ProfileViewModel;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment;
import app.metro.digital.leto.metro_android.flow.profile.router.ProfileRouterFragment;
import app.metro.digital.leto.metro_android.flow.profile.router.ProfileRouterPresenter;
import app.metro.digital.leto.metro_android.general.BaseFragment;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField;
import app.metro.digital.leto.metro_android.orders_flow.order_details.ui.OrderDetailsFragment;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.OrderTopUpDialog;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.OrderTopUpPresenter;
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment;
import app.metro.digital.leto.metro_android.shopping_list.create_new.CreateNewShoppingListBottomSheetDialog;
import app.metro.digital.leto.metro_android.shopping_list.create_new.tea.CreateNewShoppingListPresenter;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;

// Runs one of several small actions, chosen by id, on the captured target.
public final class CaseRunner implements Function0 {
   /**
    * Selects the branch in invoke; any id without its own case falls through to the Runnable
    * branch.
    */
   public final int id;
   /**
    * Cast per case at call time, so an id paired with the wrong kind of object fails with
    * ClassCastException inside invoke.
    */
   public final Object target;

   public CaseRunner(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      try {
         int caseId = this.id;
         // Only read by case 19, as the value returned when its height test passes.
         boolean defaultResult = true;
         // Filled only by case 22, where it holds the index of the last product item, or stays
         // null when there is none.
         Integer lastIndex = null;
         // Set to Unit by case 5 on success and to the found index by case 22, which returns a
         // Pair rather than this value.
         Object result = null;
         Object target = this.target;
         switch (caseId) {
            case 0: {
               CheckoutPaymentInfo info = (CheckoutPaymentInfo) target;
               // Starts with a card input whose five parts are all null and with the flag off.
               CreditCardInput input = new CreditCardInput(null, null, null, null, null);
               return new CheckoutPaymentState(info, input, false, null, null);
            }
            case 1: {
               Object[] params = new Object[1];
               CreateNewShoppingListBottomSheetDialog dialog = (CreateNewShoppingListBottomSheetDialog) target;
               KProperty<Object>[] properties = CreateNewShoppingListBottomSheetDialog.delegatedProperties;
               Scope scope = ComposeNodeHelper.getScope(dialog);
               ReflectKClass presenterClass = Reflection.factory.getKotlinClass(CreateNewShoppingListPresenter.class);
               KProperty<Object>[] propertiesAgain = CreateNewShoppingListBottomSheetDialog.delegatedProperties;
               // The navigation arguments' params become the single injection parameter handed to
               // the presenter.
               params[0] = ((CreateNewShoppingListBottomSheetDialogArgs) dialog.navArgs.getValue()).params;
               return (CreateNewShoppingListPresenter) scope.get(presenterClass, ComposeNodeHelper.parametersOf(params), null);
            }
            case 2:
               // Wraps the contact from the dialog's navigation args as injection parameters.
               return ComposeNodeHelper.parametersOf(((EditRecipientBottomSheetArgs) ((EditRecipientBottomSheetDialog) target).args.getValue()).contact);
            case 3: {
               EmailConfirmationFragment fragment = (EmailConfirmationFragment) target;
               // The factory is fetched through its lazy holder and fed the data from the
               // fragment's navigation params.
               return ((EmailConfirmationPresenter.EmailConfirmationPresenterFactory) fragment.presenterLazy.getValue()).create(((EmailConfirmationParams) fragment.navArgs.getValue()).data);
            }
            case 4: {
               FeedbackPhoneFragment fragment = (FeedbackPhoneFragment) target;
               KProperty<Object>[] properties = FeedbackPhoneFragment.delegatedProperties;
               Scope scope = ComposeNodeHelper.getScope(fragment);
               // Resolves the presenter by its Kotlin class from the fragment's scope, with no
               // qualifier and no parameters.
               return (FeedbackPhonePresenter) InstanceResolver.resolve(Reflection.factory, FeedbackPhonePresenter.class, scope, null, null);
            }
            case 5: {
               MenuWrapperBase event = (MenuWrapperBase) target;
               GravitySDK sdk = GravitySDK.getInstance();
               // The event can only be reported once the SDK singleton exists; otherwise an
               // Exception is thrown, which the catch below rethrows unchanged.
               if (sdk == null) {
                  throw new Exception("GravitySDK has not been initialized");
               }
               ProductEventService productEvents = sdk.i;
               Campaign campaign = (Campaign) event.campaign;
               CampaignContent content = (CampaignContent) event.content;
               ProductSlot slot = (ProductSlot) event.slot;
               // Click events are reported as CLICK, ViewStateHolder2 events as
               // VISIBLE_IMPRESSION, and any other subtype goes to throwNoWhenBranch.
               if (event instanceof ProductClickEvent) {
                  productEvents.a(ProductAction.CLICK, slot, content, campaign, false);
               } else {
                  if (!(event instanceof ViewStateHolder2)) {
                     MultiAdapter2.throwNoWhenBranch();
                     return result;
                  }
                  productEvents.a(ProductAction.VISIBLE_IMPRESSION, slot, content, campaign, false);
               }
               result = Unit.INSTANCE;
               return result;
            }
            case 6: {
               HotLineFragment fragment = (HotLineFragment) target;
               KProperty<Object>[] properties = HotLineFragment.delegatedProperties;
               // Reload runs before the state reset, and both calls go to the same presenter.
               fragment.getPresenter13().reload();
               fragment.getPresenter13().resetState();
               return Unit.INSTANCE;
            }
            case 7: {
               // Only this flag comes from the presenter; every other field of the new state
               // starts as Loading, null, false, NONE, an empty set or the initializing state.
               boolean enabled = ((HubPresenter) target).isEnabled;
               return new HubState(null, true, null,
                       new Resource2.Loading(0), new Resource2.Loading(0), new Resource2.Loading(0),
                       new Resource2.Loading(0), new Resource2.Loading(0), new Resource2.Loading(0),
                       new Resource2.Loading(0), new Resource2.Loading(0), new Resource2.Loading(0),
                       new Resource2.Loading(0),
                       HubInitState.InitializingState.INSTANCE,
                       new Resource2.Loading(0), null,
                       new Resource2.Loading(0), new Resource2.Loading(0), new Resource2.Loading(0),
                       new Resource2.Loading(0), new Resource2.Loading(0), new Resource2.Loading(0),
                       new Resource2.Loading(0), new Resource2.Loading(0), new Resource2.Loading(0),
                       new Resource2.Loading(0), null,
                       new Resource2.Loading(0), new Resource2.Loading(0), new Resource2.Loading(0),
                       false, false, NoneOption.NONE, false, null,
                       new Resource2.Loading(0), new Resource.Loading(0), new Resource.Loading(0),
                       new Resource2.Loading(0), enabled, false,
                       new Resource2.Loading(0), new Resource2.Loading(0), new Resource2.Loading(0),
                       new Resource2.Loading(0), new Resource2.Loading(0), new Resource2.Loading(0),
                       false, false, false, EmptySet.INSTANCE, EmptySet.INSTANCE, EmptySet.INSTANCE);
            }
            case 8: {
               MainDataBase_Impl database = (MainDataBase_Impl) target;
               // Builds a new DAO bound to the given database on each call.
               return new FaqDaoImpl(database);
            }
            case 9: {
               HeaderField[] fields = new HeaderField[5];
               BaseBindingDialogFragment fragment = (MapAddressPickerDialogFragment) target;
               KProperty<Object>[] properties = MapAddressPickerDialogFragment.presenterDelegates;
               BindingHolder binding = fragment.binding;
               PickerContentBinding content = ((MapAddressPickerBinding) binding).pickerContent;
               ListBuilder builder = ListFactory2.createListBuilder();
               AppCompatEditText editAddress = content.editAddress;
               DispatchFunction0 addressAction = new DispatchFunction0(12, content);
               // The address field is added first, so it heads the returned list ahead of every
               // header field.
               builder.add(new FocusableTarget(www.metro.com.R.id.editAddress, editAddress, addressAction, 4));
               // The array order puts the third header field last, after the fourth and fifth, and
               // the loop below keeps that order.
               fields[0] = content.firstHeaderField;
               fields[1] = content.secondHeaderField;
               fields[2] = content.fourthHeaderField;
               fields[3] = content.fifthHeaderField;
               fields[4] = content.thirdHeaderField;
               for (HeaderField field : ListUtils.listOf(fields)) {
                  int fieldId = field.getId();
                  EditText editText = field.getEditText();
                  // Each header field gets its own action bound to that field, and its target uses
                  // the field's view id and inner EditText.
                  ActionRunner3 fieldAction = new ActionRunner3(13, field);
                  builder.add(new FocusableTarget(fieldId, editText, fieldAction, 4));
               }
               return ListFactory2.build(builder);
            }
            case 10:
               // Returns a boxed Boolean; a view not attached to a window gives false.
               return ((View) target).isAttachedToWindow();
            case 11: {
               ((Function0) target).invoke();
               return Unit.INSTANCE;
            }
            case 12: {
               NewShippingMethodPickerFragment fragment = (NewShippingMethodPickerFragment) target;
               KProperty<Object>[] properties = NewShippingMethodPickerFragment.delegatedProperties;
               // Both callbacks are bound to the same fragment and paired in one DeferredSource.
               OnSubscribeAction subscribeAction = new OnSubscribeAction(12, fragment);
               DispatchFunction13 dispatchFunction = new DispatchFunction13(10, fragment);
               return new DeferredSource(subscribeAction, dispatchFunction);
            }
            case 13: {
               Object[] params = new Object[2];
               OrderDetailsFragment fragment = (OrderDetailsFragment) target;
               params[0] = ((OrderDetailsFragmentArgs) fragment.navArgs.getValue()).params;
               // Parameter order: the navigation params come first, the deep link opener second.
               params[1] = DeepLinkOpener.from(fragment);
               return ComposeNodeHelper.parametersOf(params);
            }
            case 14: {
               OrderTopUpDialog dialog = (OrderTopUpDialog) target;
               OrderTopUpPresenter.Factory factory = (OrderTopUpPresenter.Factory) dialog.presenterLazy.getValue();
               NavArgsLazy navArgs = dialog.navArgs;
               String article = ((OrderTopUpDialogArgs) navArgs.getValue()).article;
               boolean basketAvailable = ((OrderTopUpDialogArgs) navArgs.getValue()).basketAvailable;
               Context context = dialog.requireContext();
               // requireContext throws IllegalStateException if the dialog is not attached, and
               // requireNonNull additionally rejects a null context before the mapper is built.
               return factory.create(article, basketAvailable, new OrderTopUpMapper(Objects.requireNonNull(context)));
            }
            case 15: {
               // The retry timeout from the method info is routed through orZero before the timer
               // command is built.
               Integer retryTimeout = NumberUtils.orZero(((OtpVerificationArguments) target).getOtpMethodInfo()
                       .getRetryTimeoutSeconds());
               OtpVerificationCommand.StartResendOtpTimer startTimer = new OtpVerificationCommand.StartResendOtpTimer(retryTimeout);
               // Commands in order: the address subscription, the timer-change subscription, then
               // the resend timer start with that timeout.
               return ListUtils.listOf(new OtpVerificationCommand[]{OtpVerificationCommand.SubscribeToAddresses.INSTANCE,
                       OtpVerificationCommand.SubscribeOtpTimerChanges.INSTANCE,
                       startTimer});
            }
            case 17: {
               SliderState slider = (SliderState) target;
               // The offset is the threshold fraction times the target offset, truncated toward
               // zero; for example, 0.5 × 2000 gives 1000, and 0.333 × 10 gives 3.
               long offset = (long) (((Number) slider.thresholdReached.getValue()).floatValue() * slider.targetOffset.getLongValue());
               // The same offset goes to the player, then to the raw delta dispatch, then to the
               // commit.
               slider.player.G(offset);
               slider.dispatchRawDelta(offset);
               slider.commitOffset(offset);
               // Cleared last, only after the offset has been applied everywhere.
               slider.animating.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
            }
            case 18: {
               TabName tabName = (TabName) target;
               return new ProductState(251, tabName);
            }
            case 19: {
               BaseFragment fragment = (ProductsSearchSuggestionsFragment) target;
               KProperty<Object>[] properties = ProductsSearchSuggestionsFragment.delegatedProperties;
               BindingHolder binding = fragment.binding;
               View root = ((BindingWithRoot) binding).root;
               Resources resources = root.getResources();
               int size360 = resources.getDimensionPixelSize(www.metro.com.R.dimen.size_360);
               int spacerX15 = resources.getDimensionPixelSize(www.metro.com.R.dimen.spacer_x15);
               int doubleSpacerX4 = resources.getDimensionPixelSize(www.metro.com.R.dimen.spacer_x4) * 2;
               // Returns true only when the root height minus the vertical spacing (spacer_x15
               // plus twice spacer_x4) is below 1.5 times size_360. For example, with a height of
               // 1000 and spacings of 60 and 16: 1000 − 92 = 908, and 908 < 540 is false, so false
               // is returned.
               return !(root.getHeight() - (spacerX15 + doubleSpacerX4) < size360 * 1.5) ? false : defaultResult;
            }
            case 20: {
               ProfileFragment fragment = (ProfileFragment) target;
               ViewModelStore viewModelStore = fragment.getViewModelStore();
               CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
               Scope scope = ComposeNodeHelper.getScope(fragment);
               // The view model is keyed to the fragment's own store and creation extras, with the
               // fragment's scope as its injection scope.
               return (ProfileViewModel) ViewModelCreator.create(Reflection.factory.getKotlinClass(ProfileViewModel.class), viewModelStore,
                       defaultViewModelCreationExtras, scope, null);
            }
            case 21: {
               ProfileRouterFragment fragment = (ProfileRouterFragment) target;
               KProperty<Object>[] properties = ProfileRouterFragment.presenterDelegates;
               Scope scope = ComposeNodeHelper.getScope(fragment);
               // Same resolution as case 4, against the router fragment's scope.
               return (ProfileRouterPresenter) InstanceResolver.resolve(Reflection.factory, ProfileRouterPresenter.class, scope, null, null);
            }
            case 22: {
               LazyGridState state = (LazyGridState) target;
               int itemCount = state.j().f();
               List<ListItemInfo> items = state.j().i();
               // Starting the iterator at the list size makes previous() walk from the last item
               // toward the first.
               ListIterator<ListItemInfo> iterator = items.listIterator(items.size());
               Object candidate;
               ListItemInfo item;
               // Search backwards for the last visible product item.
               do {
                  if (!iterator.hasPrevious()) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.previous();
                  item = (ListItemInfo) candidate;
               } while (item.getContentType() != RecommendationsContentType.Product
                       && item.getContentType() != RecommendationsContentType.ProductPreview);
               // The candidate is null when no item has the Product or ProductPreview content
               // type, including when the list is empty.
               ListItemInfo lastProduct = (ListItemInfo) candidate;
               if (lastProduct != null) {
                  lastIndex = lastProduct.getIndex();
                  result = lastIndex;
               }
               // With no product found, lastIndex is still null when it goes through orZero.
               int lastProductIndex = NumberUtils.orZero(lastIndex);
               Integer first = itemCount;
               Integer second = lastProductIndex;
               // For example, with itemCount 40 and visible indices 30 to 35, where 35 is not a
               // product but 34 is, this gives Pair(40, 34).
               return new Pair<>(first, second);
            }
            case 23:
               // Passes the callable straight to RoomDatabase.b and returns its result.
               return RoomDatabase.b((Callable) target);
            default:
               ((Runnable) target).run();
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Checked exceptions from the cases reach the caller as themselves, not wrapped, even
         // though invoke declares none.
         throw rethrowAsRuntime(thrown);
      }
   }

   // Rethrows any throwable unchanged, bypassing checked-exception rules.
   private static <T extends Throwable> RuntimeException rethrowAsRuntime(Throwable thrown) throws T {
      // The cast to T is erased, so it checks nothing. Each caller infers T as an unchecked type
      // and need not declare it. The return type only lets callers write throw, and the method
      // never returns normally.
      throw (T) thrown;
   }
}
