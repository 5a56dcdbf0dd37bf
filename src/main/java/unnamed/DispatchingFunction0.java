/*
 * Bundles many unrelated zero-argument actions into one Function0: invoke switches on kind and
 * casts target to the type that branch expects, so each kind must be paired with a matching target
 * or the cast throws ClassCastException. Some branches build initial screen states, a view binding
 * or a memory cache, and some compute a layout flag or a byte count. Others act on a fragment,
 * presenter or player and return Unit. Nothing is shared between calls beyond the two final
 * fields, so an instance can be invoked repeatedly, and each call repeats that branch's side
 * effects.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.metro.digital.leto.metro_android.customview.TitleAndDescriptionView;
import app.metro.digital.leto.metro_android.customview.button.ButtonCounter;
import app.metro.digital.leto.metro_android.flow.home.metropoliaweb.MetropolisWebPresenter;
import app.metro.digital.leto.metro_android.flow.home.metropoliaweb.MetropolisWebViewFragment;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea.B2bRegistrationPresenterTea;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.IndividualCardPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.SendCardholderAction;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.FeedbackFragment;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileErrorView;
import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams;
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.OrderTopUpDialog;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsPresenter;

import com.airbnb.lottie.LottieAnimationView;

import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction0 implements Function0 {
   /**
    * Selects the branch in invoke; 12, negative values and values above 21 have no case of their
    * own and reach the default branch.
    */
   public final int kind;
   /**
    * Cast inside each branch to that branch's own type; only read, never reassigned.
    */
   public final Object target;

   public DispatchingFunction0(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            // Initial registration state: the presenter's initialText is the second argument,
            // between two fresh Idle(0) statuses, with false, true and an empty string in the
            // other slots.
            String initialText = ((B2bRegistrationPresenterTea) target).initialText;
            FieldStatus.Idle firstStatus = new FieldStatus.Idle(0);
            FieldStatus.Idle secondStatus = new FieldStatus.Idle(0);
            return new B2bRegistrationState(firstStatus, initialText, false, true, secondStatus, "");
         }
         case 1: {
            // Inline view binding of the counter's child layout
            ViewGroup group = (ButtonCounter) target;
            // The counter's layout is its first child; each lookup below runs only when the one
            // before it found its view.
            View childAt = group.getChildAt(0);
            // id always holds the ID last looked up, so the error names the first view that came
            // back null; e.g. if buttonAdd and buttonMinus are found but counterLoader is not, the
            // message names counterLoader.
            int id = www.metro.com.R.id.buttonAdd;
            AppCompatImageView buttonAdd = (AppCompatImageView) ViewBindingUtils.findChildViewById(www.metro.com.R.id.buttonAdd, childAt);
            if (buttonAdd != null) {
               id = www.metro.com.R.id.buttonMinus;
               AppCompatImageView buttonMinus = (AppCompatImageView) ViewBindingUtils.findChildViewById(www.metro.com.R.id.buttonMinus, childAt);
               if (buttonMinus != null) {
                  id = www.metro.com.R.id.counterLoader;
                  LottieAnimationView counterLoader = (LottieAnimationView) ViewBindingUtils.findChildViewById(www.metro.com.R.id.counterLoader, childAt);
                  if (counterLoader != null) {
                     id = www.metro.com.R.id.textBottom;
                     AppCompatTextView textBottom = (AppCompatTextView) ViewBindingUtils.findChildViewById(www.metro.com.R.id.textBottom, childAt);
                     if (textBottom != null) {
                        id = www.metro.com.R.id.textTop;
                        AppCompatTextView textTop = (AppCompatTextView) ViewBindingUtils.findChildViewById(www.metro.com.R.id.textTop, childAt);
                        if (textTop != null) {
                           // The child itself is the binding's root and is cast to
                           // ConstraintLayout, so any other root type throws ClassCastException.
                           ConstraintLayout layout = (ConstraintLayout) childAt;
                           return new ButtonCounterBinding(layout, buttonAdd, buttonMinus, counterLoader, textBottom, textTop);
                        }
                     }
                  }
               }
            }
            ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(childAt.getResources().getResourceName(id)));
            return null;
         }
         case 2: {
            // Wraps the target in a one-element list.
            return Lists.listOf((coil3.decode.b.a) target);
         }
         case 3: {
            EditDeliveryTimeParams params = (EditDeliveryTimeParams) target;
            FieldStatus.Idle status = new FieldStatus.Idle(0);
            // Starting state for editing delivery time: only the params and an Idle(0) status are
            // set; the other slots are null or false.
            return new EditDeliveryTimeState(params, null, null, null, null, status, false, null);
         }
         case 4: {
            BaseBindingFragment fragment = (FavoriteProductsFragment) target;
            View container = ((FragmentFavoriteProductsBinding) fragment.binding).contentContainer;
            Resources resources = container.getResources();
            // All three sizes are read in pixels from the container's own resources.
            int minHeight = resources.getDimensionPixelSize(www.metro.com.R.dimen.size_360);
            int bottomSpace = resources.getDimensionPixelSize(www.metro.com.R.dimen.spacer_x15);
            int verticalPadding = resources.getDimensionPixelSize(www.metro.com.R.dimen.spacer_x4) * 2;
            // True when the height left after the bottom spacer and twice spacer_x4 is under 1.5
            // times size_360; e.g. with 1000, 150, 2×40 and 360 px, 770 is not below 540, so the
            // result is false. Before layout getHeight is 0, which always gives true.
            return container.getHeight() - (bottomSpace + verticalPadding) < minHeight * 1.5;
         }
         case 5: {
            // Passes the fragment itself to FragmentArguments.of and returns the result.
            return FragmentArguments.of((FeedbackFragment) target);
         }
         case 6: {
            return FragmentArguments.of((OrderTopUpDialog) target);
         }
         case 7: {
            coil3.e.a builder = (coil3.e.a) target;
            MemoryCacheConfig.Builder cacheBuilder = new MemoryCacheConfig.Builder();
            // The builder's context serves both the low-RAM check and the percent-based size
            // factory.
            Context context = builder.a;
            // Share of memory used for the cache, smaller on low-RAM devices
            double percent = 0.2;
            // Any exception while getting or querying ActivityManager is swallowed and leaves the
            // 0.2 default in place.
            try {
               Object systemService = context.getSystemService(ActivityManager.class);
               if (((ActivityManager) systemService).isLowRamDevice()) {
                  percent = 0.15;
               }
            } catch (Exception e) {}
            // Both possible values, 0.2 and 0.15, lie inside this range; anything outside [0.0,
            // 1.0] goes to the illegal-argument helper.
            if (0.0 <= percent && percent <= 1.0) {
               cacheBuilder.maxSizeBytesFactory = new PercentMaxSizeFactory(context, percent);
               // One weak cache is shared by the chosen strong cache and the combined cache.
               WeakReferenceCache weakCache = new WeakReferenceCache();
               PercentMaxSizeFactory factory = cacheBuilder.maxSizeBytesFactory;
               if (factory != null) {
                  // The factory is invoked once; a positive byte count gives a BoundedStrongCache
                  // of that size, while zero or less gives a NoOpStrongCache.
                  long maxSizeBytes = ((Number) factory.invoke()).longValue();
                  StrongCache strongCache = maxSizeBytes > 0L ? new BoundedStrongCache(maxSizeBytes, weakCache) : new NoOpStrongCache(weakCache);
                  return new CombinedMemoryCache(strongCache, weakCache);
               }
               StateThrowHelper.throwIllegalState("maxSizeBytesFactory == null");
            } else {
               ArgumentThrowHelper.throwIllegalArgument("percent must be in the range [0.0, 1.0].");
            }
            return null;
         }
         case 8: {
            IndividualCardFragment fragment = (IndividualCardFragment) target;
            // Records the CARDHOLDER_FAILED event, then hides the error view and turns loading on
            // before starting the request.
            fragment.getPresenter().eventTracker.track(SignupEvent.CARDHOLDER_FAILED);
            fragment.errorView.setVisible(false);
            fragment.setLoading(true);
            IndividualCardPresenter presenter = fragment.getPresenter();
            // The card number is read now, before the request, and handed to SendCardholderAction
            // together with the presenter.
            String cardNumberValue = ((FragmentIndividualCardBinding) fragment.binding).cardInput.getCardNumberValue();
            // The cardholder response is mapped and then filtered into a Maybe, so a value
            // rejected by the predicate completes without reaching onSuccess.
            SingleResult cardholderRequest = presenter.interactor.repository.api.getCardholder();
            MappingLambda mapper = new MappingLambda(2);
            RxFunctionAdapter mapFunction = new RxFunctionAdapter(6, mapper);
            io.reactivex.internal.operators.single.a mapped = new io.reactivex.internal.operators.single.a<>(cardholderRequest,
                  mapFunction);
            FilterLambda filter = new FilterLambda(10);
            RxPredicateAdapter predicate = new RxPredicateAdapter(15, filter);
            Maybe maybe = new SingleFilterMaybe<>(mapped, predicate).g(presenter.getSchedulers().io()).d(presenter.getSchedulers().ui());
            SendCardholderAction action = new SendCardholderAction(presenter, cardNumberValue);
            RxConsumerAdapter onSuccess = new RxConsumerAdapter(1, action);
            new ErrorLambda(15);
            // Success goes to SendCardholderAction, errors go to ErrorConsumer, and completion
            // goes to an empty action.
            Disposable disposable = maybe.subscribe(onSuccess, new ErrorConsumer(), Functions.EMPTY_ACTION);
            // Adding the subscription to the presenter's disposables lets it be disposed along
            // with the presenter's other subscriptions.
            presenter.disposables.add(disposable);
            return Unit.INSTANCE;
         }
         case 9: {
            IndividualEmailFragment fragment = (IndividualEmailFragment) target;
            // A submitted form is left untouched; otherwise loading is turned off and the keyboard
            // is shown again.
            if (!fragment.isSubmitted) {
               fragment.setLoading(false);
               fragment.showKeyboard();
            }
            return Unit.INSTANCE;
         }
         case 10: {
            MetropolisWebViewFragment fragment = (MetropolisWebViewFragment) target;
            // Resolves MetropolisWebPresenter by class key inside the scope tied to this fragment.
            DiScope scope = FragmentScopes.scopeOf(fragment);
            return (MetropolisWebPresenter) DependencyResolver.resolve(ClassKeys.INSTANCE, MetropolisWebPresenter.class, scope, null, null);
         }
         case 11: {
            ((Function1) target).invoke(OrdersTabType.Offline);
            return Unit.INSTANCE;
         }
         case 13: {
            // The holder gets a new empty list when source is set, and null otherwise.
            ArrayList list = null;
            if (((ListHolder) target).source != null) {
               list = new ArrayList<>(0);
            }
            return ValueHolders.holderOf(list);
         }
         case 14: {
            // Reads the current state and returns the value field of its snapshot.
            return ((StateSnapshot) ((StateOwner) target).state.getValue()).value;
         }
         case 15: {
            TimeSlider slider = (TimeSlider) target;
            // The slider position is a fraction of the duration; e.g. 0.25 of 60000 gives 15000,
            // truncated to a long.
            long position = (long) (((Number) slider.sliderPosition.getValue()).floatValue() * slider.duration.getLongValue());
            // The player is seeked first, then the displayed position and the seek notification
            // get the same value, and dragging is cleared last.
            slider.player.seekTo(position);
            slider.setCurrentPosition(position);
            slider.notifySeek(position);
            slider.isDragging.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 16: {
            // Reads the stacked flag from the fragment's delegate on every call.
            Boolean value = (Boolean) ((ProductsListingFragment) target).isStackedDelegate.getValue();
            return value;
         }
         case 17: {
            ProfileErrorView view = (ProfileErrorView) target;
            // Builds a new ViewModel around the view on every call.
            return new ProfileErrorView.ViewModel(view);
         }
         case 18: {
            // The eight editable fields are gathered in order, first to eighth, so list positions
            // match field order.
            TitleAndDescriptionView[] views = new TitleAndDescriptionView[8];
            BaseBindingFragment fragment = (ProfileInfoDetailsFragment) target;
            FragmentProfileInfoDetailsBinding binding = (FragmentProfileInfoDetailsBinding) fragment.binding;
            views[0] = binding.firstEditableField;
            views[1] = binding.secondEditableField;
            views[2] = binding.thirdEditableField;
            views[3] = binding.fourthEditableField;
            views[4] = binding.fifthEditableField;
            views[5] = binding.sixthEditableField;
            views[6] = binding.seventhEditableField;
            views[7] = binding.eighthEditableField;
            Iterable iterable = (Iterable) ArrayLists.asList(views);
            // The capacity comes from sizeOrDefault, with 10 passed as the fallback.
            int capacity = IterableSizes.sizeOrDefault(iterable, 10);
            ArrayList fields = new ArrayList<>(capacity);
            for (TitleAndDescriptionView view : (Iterable<TitleAndDescriptionView>) iterable) {
               int id = view.getId();
               AppCompatEditText descriptionEditTextView = view.getDescriptionEditTextView();
               // Each entry keeps the field's view ID and its description edit text; null and 12
               // fill the remaining constructor slots.
               fields.add(new EditableFieldInfo(id, descriptionEditTextView, null, 12));
            }
            return fields;
         }
         case 19: {
            // Returns the classifier of the first element; an empty list makes get(0) throw.
            return ((ClassifierProvider) ((List) target).get(0)).getClassifier();
         }
         case 20: {
            BaseBindingFragment fragment = (ShoppingListProductsFragment) target;
            View container = ((FragmentShoppingListProductsBinding) fragment.binding).contentContainer;
            Resources resources = container.getResources();
            // Same height check as in the favorites branch, applied to the shopping-list
            // fragment's content container.
            int minHeight = resources.getDimensionPixelSize(www.metro.com.R.dimen.size_360);
            int bottomSpace = resources.getDimensionPixelSize(www.metro.com.R.dimen.spacer_x15);
            int verticalPadding = resources.getDimensionPixelSize(www.metro.com.R.dimen.spacer_x4) * 2;
            return container.getHeight() - (bottomSpace + verticalPadding) < minHeight * 1.5;
         }
         case 21: {
            ShoppingListProductsPresenter presenter = (ShoppingListProductsPresenter) target;
            // Initial shopping-list state: only listId and tabName come from the presenter. The
            // list, maps and set start empty, the statuses are Idle(0) or Value(null), the filter
            // is Active(null) and the sort is Default, with true, zeros and nulls in the other
            // slots.
            TabName tabName = presenter.tabName;
            int listId = presenter.listId;
            EmptyList emptyList = EmptyList.INSTANCE;
            Map<Integer, Integer> map = kotlin.collections.a.c();
            FieldStatus.Idle firstStatus = new FieldStatus.Idle(0);
            FilterState.Active filterState = new FilterState.Active(null);
            SortState.Default sortState = new SortState.Default();
            Map<Integer, Integer> map1 = kotlin.collections.a.c();
            FieldStatus.Idle secondStatus = new FieldStatus.Idle(0);
            FieldStatus.Value valueStatus = new FieldStatus.Value<>(null);
            EmptySet emptySet = EmptySet.INSTANCE;
            return new ShoppingListProductsState(listId, null, true, tabName, null, 0, emptyList, map, null, firstStatus,
                  filterState, sortState, map1, 0, secondStatus, valueStatus, null, null, emptySet, null);
         }
         // Every kind without its own case ends up here and casts the target to CompositeBody.
         default: {
            // Length of the written body plus the lengths of its parts
            CompositeBody body = (CompositeBody) target;
            ByteCountingSink countingSink = new ByteCountingSink();
            BufferedSinkWrapper sink = new BufferedSinkWrapper(countingSink);
            body.writeTo(sink, false);
            // Flush before reading byteCount, so any bytes still held by the buffered wrapper
            // reach the counter.
            sink.flush();
            long writtenLength = countingSink.byteCount;
            long partsLength = 0L;
            // Each part's contentLength is added to the written count; e.g. 120 written bytes plus
            // parts of 30 and 50 gives 200.
            for (BodyPart part : body.parts.values()) {
               partsLength += part.contentLength();
            }
            return writtenLength + partsLength;
         }
      }
   }
}
