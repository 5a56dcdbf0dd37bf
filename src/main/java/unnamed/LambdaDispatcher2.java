/*
 * Zero-argument function whose caseId picks one of many small actions on a single captured target.
 * Each case casts target to the type it expects, so caseId and target must be paired or the cast
 * throws ClassCastException. Some cases build initial UI state from the target, some resolve a
 * presenter or factory from the fragment's dependency scope and feed it the fragment's navigation
 * arguments, and some wrap argument values as injection parameters. Others perform a side effect
 * and return Unit. Ids 13 and 14, negatives and any id above 20 all reach the default branch,
 * which expects a ShoppingListProductsFragment.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.Address;
import app.metro.digital.leto.metro_android.core.database.MainDataBase_Impl;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation.OrderCancellationReasonFragment;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation.OrderCancellationReasonPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment;
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter.ShopDetailsPresenter;
import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.CouponSliderPresenter;
import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.ui.CouponSliderFragment;
import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.general.InfoDialogFragment;
import app.metro.digital.leto.metro_android.map.ShopDetailsFragment;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetDialogFragment;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui.RecipeIngredientsFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.RecipesFilterParams;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.ui.RecipesFilterFragment;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerPresenter;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerState;
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsPresenter;

import com.skydoves.balloon.Balloon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class LambdaDispatcher2 implements Function0 {
   public final int caseId;
   public final Object target;

   public LambdaDispatcher2(int caseId, Object target) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object target = this.target;
      switch (this.caseId) {
      case 0:
         return Balloon.r((Balloon) target);
      case 1: {
         Address address = (Address) target;
         // The form state starts with the flag set to false and copies flat number, entrance,
         // floor and intercom straight from the address.
         return new AddressFormState(false, address, address.getFlatNumber(), address.getEntrance(), address.getFloor(),
               address.getIntercom());
      }
      case 2: {
         coil3.a builder = (coil3.a) target;
         // Each entry of builder.d is a Function0 returning a list. The results are concatenated
         // in order, so factories yielding [a, b] and [c] give [a, b, c].
         List factories = builder.d;
         ArrayList list = new ArrayList<>();
         int size = ((Collection) factories).size();
         for (int i = 0; i < size; i++) {
            MutableCollections.addAll(list, (Iterable) (List) ((Function0) factories.get(i)).invoke());
         }
         // builder.d is replaced with an empty list after flattening, so a second invocation
         // returns an empty list and does not re-run any factory.
         builder.d = EmptyList.INSTANCE;
         return list;
      }
      case 3:
         return ((androidx.room.a.a_2) target).a(":memory:");
      case 4: {
         CouponSliderFragment fragment = (CouponSliderFragment) target;
         PropertyReference<Object>[] delegatedProperties = CouponSliderFragment.delegatedProperties;
         KoinScope scope = KoinExtensions.getScope(fragment);
         // The factory is resolved from the fragment's own scope, and only couponData from the
         // navigation args is passed to create.
         return ((CouponSliderPresenter.Factory) ScopeResolver.get(ReflectionSupport.FACTORY, CouponSliderPresenter.Factory.class, scope, null, null))
               .create(((CouponSliderArgs) fragment.args.getValue()).couponData);
      }
      case 5: {
         Boolean value = (Boolean) ((FavoriteProductsFragment) target).booleanArg.getValue();
         return value;
      }
      case 6: {
         BaseBindingFragment fragment = (IndividualEmailFragment) target;
         PropertyReference<Object>[] delegatedProperties = IndividualEmailFragment.delegatedProperties;
         FragmentBinding binding = fragment.binding;
         // This case requires fragment.binding to be an IndividualEmailBinding, and returns its
         // emailField.
         return ((IndividualEmailBinding) binding).emailField;
      }
      case 7:
         ((InfoDialogFragment) target).onDialogButtonClick(-2);
         return Unit.INSTANCE;
      case 8: {
         FragmentInsetsState insetsState = (FragmentInsetsState) target;
         // pendingRequest is cleared on every path. The other fields stay unchanged while the
         // activity exists and is changing configurations.
         insetsState.pendingRequest = null;
         Fragment fragment = insetsState.fragment;
         Activity activity = fragment.getActivity();
         if (activity == null || !activity.isChangingConfigurations()) {
            insetsState.active = false;
            View view = fragment.getView();
            if (view != null) {
               WeakHashMap<View, ViewAnimatorHandle> animators = ViewCompatSupport.animators;
               WindowInsetsSupport insets = ((ViewCompatSupport.Api23) null).getRootWindowInsets(view);
               insetsState.imeVisible = insets != null && insets.impl.isVisible(8);
            }
         }
         return Unit.INSTANCE;
      }
      case 9: {
         MainDataBase_Impl database = (MainDataBase_Impl) target;
         // Each call builds a new DatabaseDao over the given database instance.
         return new DatabaseDao(database);
      }
      case 10:
         return KoinExtensions.parametersOf(((MultiCardArgs) ((MultiCardBottomSheetDialogFragment) target).args.getValue()).productData);
      case 11: {
         NewShippingMethodPickerPresenter presenter = (NewShippingMethodPickerPresenter) target;
         // Starts the picker state from the presenter's shippingData.
         return new ShippingMethodPickerState(presenter.shippingData, 261119);
      }
      case 12: {
         Object[] params = new Object[3];
         OrderCancellationReasonFragment fragment = (OrderCancellationReasonFragment) target;
         PropertyReference<Object>[] delegatedProperties = OrderCancellationReasonFragment.delegatedProperties;
         KoinScope scope = KoinExtensions.getScope(fragment);
         ClassReference presenterClass = ReflectionSupport.FACTORY.getKotlinClass(OrderCancellationReasonPresenter.class);
         PropertyReference<Object>[] argsProperties = OrderCancellationReasonFragment.delegatedProperties;
         ArgsDelegate args = fragment.args;
         // The parameters are positional: orderId, then orderNumber, then source. Reordering them
         // changes which value each parameter slot receives. The arguments are read once per field
         // through args.getValue().
         params[0] = ((OrderCancellationArgs) args.getValue()).orderId;
         params[1] = ((OrderCancellationArgs) args.getValue()).orderNumber;
         params[2] = ((OrderCancellationArgs) args.getValue()).source;
         return (OrderCancellationReasonPresenter) scope.get(presenterClass, KoinExtensions.parametersOf(params), null);
      }
      case 15:
         ((PendingAction) target).perform();
         return Unit.INSTANCE;
      case 16:
         ((MutableValueState) target).setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      case 17:
         return KoinExtensions.parametersOf(((RecipeIngredientsArgs) ((RecipeIngredientsFragment) target).args.getValue()).recipeData);
      case 18:
         return KoinExtensions.parametersOf(((RecipesFilterArgs) ((RecipesFilterFragment) target).args.getValue()).filterParams);
      case 19: {
         RecipesFilterParams params = (RecipesFilterParams) target;
         // The new filter state copies the filters from params, passes null as the second value,
         // and starts both selection modes at index 0.
         return new RecipesFilterState(params.getFilters(), null, new SelectionMode.Index(0), new SelectionMode.Index(0));
      }
      case 20: {
         ShopDetailsFragment fragment = (ShopDetailsFragment) target;
         PropertyReference<Object>[] delegatedProperties = ShopDetailsFragment.delegatedProperties;
         KoinScope scope = KoinExtensions.getScope(fragment);
         return (ShopDetailsPresenter) ScopeResolver.get(ReflectionSupport.FACTORY, ShopDetailsPresenter.class, scope, null, null);
      }
      default: {
         ShoppingListProductsFragment fragment = (ShoppingListProductsFragment) target;
         PropertyReference<Object>[] delegatedProperties = ShoppingListProductsFragment.delegatedProperties;
         KoinScope scope = KoinExtensions.getScope(fragment);
         // The factory receives listData from the navigation args plus the owner computed for this
         // fragment.
         return ((ShoppingListProductsPresenter.Factory) ScopeResolver.get(ReflectionSupport.FACTORY, ShoppingListProductsPresenter.Factory.class, scope,
               null, null)).create(((ShoppingListArgs) fragment.args.getValue()).listData, FragmentOwners.ownerOf(fragment));
      }
      }
   }
}
