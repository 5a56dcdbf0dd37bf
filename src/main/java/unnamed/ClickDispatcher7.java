/*
 * Routes one shared click listener to ten different screen actions: the constructor stores a case
 * number and a target object, and onClick switches on that number, casts the target to the type
 * that case expects and triggers that screen's action. The actions include building common-router
 * arguments for a barcode destination, opening the dialer for support, clearing a search field,
 * sending user-action events to presenters or view models, submitting a sign-up name step,
 * dismissing a sheet, showing a price-level popup and rechecking map location permission. Both
 * fields are final, so the listener holds no mutable state; only the targets change.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.flow.common.CommonNavigation;
import app.metro.digital.leto.metro_android.flow.home.black_friday.BlackFridayWebViewFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.presenter.IndividualNameClientPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.CallSupportDialogFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.map.ShopMapFragment;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.OrderTopUpDialog;
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.ProductNotifyArrivalDialog;
import app.metro.digital.leto.metro_android.products.bmpl.presentation.ProductBMPLState;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui.RecipeIngredientsFragment;
import app.metro.digital.leto.metro_android.shopping_list.create_new.CreateNewShoppingListBottomSheetDialog;
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment;

import www.metro.com.R;

/**
 * Each case casts target to one specific class, so a caseId paired with a target of another type
 * fails with ClassCastException when the view is clicked, not when the listener is built.
 */
public final class ClickDispatcher7 implements View.OnClickListener {
   // Selects which click action runs on the target.
   public final int caseId;
   /**
    * The object the chosen case acts on; its expected type depends entirely on caseId, and it is
    * typed Object so one class can serve every case.
    */
   public final Object target;

   /**
    * Nothing here checks that caseId and target belong together; the pairing is fixed by the
    * caller that constructs the listener.
    */
   public ClickDispatcher7(int caseId, Object target) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Cases 0 to 9 are explicit; every other value, including negatives, falls through to the
      // map-permission action in default.
      switch(this.caseId) {
      case 0:
         BlackFridayWebViewFragment blackFridayFragment = (BlackFridayWebViewFragment)this.target;
         // The barcode destination is wrapped in CommonRouterFragmentArgs, whose bundle is handed,
         // together with the common graph id, to the fragment's NavController.
         CommonNavigation.Barcode dest = new CommonNavigation.Barcode(2);
         NavController controller = NavigationHelper.findNavController(blackFridayFragment);
         controller.o(R.id.common_graph, new CommonRouterFragmentArgs(dest).toBundle(), null);
         return;
      case 1:
         CallSupportDialogFragment supportDialog = (CallSupportDialogFragment)this.target;
         // The dial intent's data comes from the help_phone_number string resource; the text view
         // only decides whether the dialer opens, which happens only when its text is non-null and
         // non-empty.
         CharSequence phoneText = ((AppCompatTextView)supportDialog.binding.tvSupportPhoneNumber).getText();
         if (phoneText != null && phoneText.length() != 0) {
            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission;
            // the user still has to press call.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse(supportDialog.getString(R.string.help_phone_number)));
            supportDialog.startActivity(intent);
         }
         return;
      case 2:
         SearchField searchField = (SearchField)this.target;
         // With no EditText attached the whole case does nothing, and onTextCleared is not called.
         EditText editText = searchField.editText;
         if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
               // The Editable is cleared in place, so the field keeps the same text object;
               // onTextCleared still runs when getText returned null.
               text.clear();
            }

            searchField.onTextCleared();
         }

         return;
      case 3:
         CreateNewShoppingListBottomSheetDialog createListDialog = (CreateNewShoppingListBottomSheetDialog)this.target;
         DelegatedProperty<Object>[] createListProperties = CreateNewShoppingListBottomSheetDialog.delegatedProperties;
         // The click becomes a single CreateListDialogAction accepted by the presenter's actions
         // consumer.
         createListDialog.getPresenter().actions.accept(CreateListDialogAction.INSTANCE);
         return;
      case 4:
         FavoriteProductsFragment favoritesFragment = (FavoriteProductsFragment)this.target;
         DelegatedProperty<Object>[] favoritesProperties = FavoriteProductsFragment.delegatedProperties;
         // Emits the favorites ButtonClicked user action on the view model's events stream.
         favoritesFragment.getViewModel().events
               .onNext(app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesEvent.UserAction.ButtonClicked.INSTANCE);
         return;
      case 5:
         IndividualNameClientFragment nameFragment = (IndividualNameClientFragment)this.target;
         // progress is reset with false both before and after the step, so it ends in that state
         // whichever branch runs.
         FragmentFocusController progress = nameFragment.progressDelegate;
         progress.reset(false);
         ViewBinding binding = nameFragment.binding;
         // Builds the given-name part: the first name alone, or first and middle joined by one
         // space when the middle field is non-empty; e.g. first "A" and middle "B" give "A B",
         // first "A" and an empty middle give "A".
         String fullName = String.valueOf(((FragmentIndividualNameClientBinding)binding).editEnterFirstName.getText());
         if (String.valueOf(((FragmentIndividualNameClientBinding)nameFragment.binding).editEnterMiddleName.getText()).length() > 0) {
            fullName = fullName + " " + ((FragmentIndividualNameClientBinding)nameFragment.binding).editEnterMiddleName.getText();
         }

         // Destinations 1 and 2 hand the edited name back to the presenter; any other destination
         // continues sign-up by navigating to the gender step.
         if (nameFragment.getNavArgs().destination != 1 && nameFragment.getNavArgs().destination != 2) {
            nameFragment.setRefreshing(false);
            String lastName = String.valueOf(((FragmentIndividualNameClientBinding)nameFragment.binding).editEnterLastName.getText());
            // The names travel as navigation arguments, while registrationType and contactInfo are
            // copied unchanged from this screen's nav args.
            IndividualGenderDirection directions = IndividualNameClientDirections.actionIndividualNameClientToIndividualGender(
                  nameFragment.getNavArgs().registrationType, fullName, lastName, null, null, 0, false,
                  nameFragment.getNavArgs().contactInfo, 24);
            NavigationHelper.findNavController(nameFragment).p(directions);
         } else {
            IndividualNameClientPresenter presenter = (IndividualNameClientPresenter)nameFragment.presenterDelegate.getValue(nameFragment,
                  IndividualNameClientFragment.delegatedProperties[0]);
            String lastName = String.valueOf(((FragmentIndividualNameClientBinding)nameFragment.binding).editEnterLastName.getText());
            String dateOfBirth = nameFragment.getNavArgs().dateOfBirth;
            // The presenter receives empty strings instead of null for a missing date of birth or
            // error message.
            String dateOfBirthOrEmpty = dateOfBirth == null ? "" : dateOfBirth;
            String errorMessage = nameFragment.getNavArgs().errorMessage;
            String errorMessageOrEmpty = errorMessage == null ? "" : errorMessage;
            presenter.setNewName(fullName, lastName, nameFragment.getNavArgs().destination, dateOfBirthOrEmpty, errorMessageOrEmpty);
         }

         progress.reset(false);
         return;
      case 6:
         ((OrderCancellationErrorSheet)this.target).dismiss();
         return;
      case 7:
         // The popup shows the two price levels of the handler's current product state; without a
         // product state nothing is inflated and ParameterJsonAdapter.fail is called instead.
         OrderTopUpDialog.ProductStateHandler.State state = ((OrderTopUpDialog.ProductStateHandler)this.target).state;
         ProductBMPLState bmplState = state.productState;
         if (bmplState != null) {
            PopupWindow popup = new PriceLevelPopup(view.getContext());
            Context context = view.getContext();
            // Inflated without a parent; the root is later cast to ConstraintLayout and used as
            // the popup's content.
            View popupView = LayoutInflater.from(context).inflate(R.layout.view_bmpl_control, null, false);
            // Views are looked up in the order constraint, first_bmpl_price, points,
            // second_bmpl_price, and missingId always holds the id being looked up, so a null
            // result leaves it naming that view; e.g. with the first two present but points
            // absent, missingId is R.id.points.
            int missingId = R.id.constraint;
            if ((LinearLayoutCompat)ViewFinder.findChildViewById(R.id.constraint, popupView) != null) {
               missingId = R.id.first_bmpl_price;
               View firstPriceView = ViewFinder.findChildViewById(R.id.first_bmpl_price, popupView);
               if (firstPriceView != null) {
                  AddressBinding firstPrice = AddressBinding.bind(firstPriceView);
                  missingId = R.id.points;
                  if ((AppCompatTextView)ViewFinder.findChildViewById(R.id.points, popupView) != null) {
                     missingId = R.id.second_bmpl_price;
                     View secondPriceView = ViewFinder.findChildViewById(R.id.second_bmpl_price, popupView);
                     if (secondPriceView != null) {
                        AddressBinding secondPrice = AddressBinding.bind(secondPriceView);
                        ConstraintLayout layout = (ConstraintLayout)popupView;
                        // Each price view, bound with AddressBinding, is filled with the first or
                        // second level price respectively.
                        PriceLevelPopup.bindPriceLevel(firstPrice, bmplState.getFirstLevelPrice());
                        PriceLevelPopup.bindPriceLevel(secondPrice, bmplState.getSecondLevelPrice());
                        popup.setContentView(layout);
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to
                        // its content in both directions.
                        popup.setHeight(-2);
                        popup.setWidth(-2);
                        // Outside-touchable and focusable let a tap outside or the back key close
                        // the popup; ColorDrawable(0) gives it a fully transparent background.
                        popup.setOutsideTouchable(true);
                        popup.setFocusable(true);
                        popup.setBackgroundDrawable(new ColorDrawable(0));
                        // Anchored below the clicked view; returning here skips the missing-view
                        // failure below.
                        popup.showAsDropDown(view);
                        return;
                     }
                  }
               }
            }

            // Reached only when one of the four lookups returned null; getResourceName turns
            // missingId into its full resource name for the message.
            ToStringHelper.fail("Missing required view with ID: ".concat(popupView.getResources().getResourceName(missingId)));
         } else {
            ParameterJsonAdapter.fail("ProductBMPLState is not initialized");
         }
         return;
      case 8:
         ProductNotifyArrivalDialog notifyDialog = (ProductNotifyArrivalDialog)this.target;
         DelegatedProperty<Object>[] notifyProperties = ProductNotifyArrivalDialog.delegatedProperties;
         // Emits RetryClicked on the presenter's userActions stream.
         notifyDialog.getPresenter().userActions
               .onNext(app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalEvent.UserAction.RetryClicked.INSTANCE);
         return;
      case 9:
         BaseViewModel recipesModel = ((RecipeIngredientsFragment)this.target).getViewModel();
         // Passes ButtonClicked to BaseViewModel.dispatch with false as its second argument.
         recipesModel.dispatch(app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsEvent.UserAction.ButtonClicked.INSTANCE, false);
         return;
      default:
         ShopMapFragment mapFragment = (ShopMapFragment)this.target;
         // The flag is cleared before checkLocationPermission runs, so the permission check and
         // anything it starts see it reset.
         mapFragment.initialLocationSet = false;
         mapFragment.checkLocationPermission();
         return;
      }
   }
}
