/*
 * Dispatches a view click to one of several screen actions, picked by the kind given at
 * construction, with target holding the screen object that branch works on. Most branches pass an
 * event to a view model, presenter or callback, or they navigate or dismiss. The FasolFragment
 * branch checks its form fields locally and starts a location request only when every check
 * passes. Each instance serves one kind, so callers must pair each kind with a target of the type
 * that branch casts to, or the click throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import br.com.sapereaude.maskedEditText.MaskedEditText;
import app.metro.digital.leto.metro_android.empty_screen.EmptyContentFragment;
import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter;
import app.metro.digital.leto.metro_android.fasol.util.ValidationErrors;
import app.metro.digital.leto.metro_android.fasol.view.FasolFragment;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.presentation.OrderSuccessfullyCancelledFragment;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment;
import app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter.ShopListPresenter;
import app.metro.digital.leto.metro_android.flow.profile.shoplist.view.ShopListFragment;
import app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation.BringAFriendCodeDialog;
import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.general.OneButtonDialogFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.managers.gps.GPSModel;
import app.metro.digital.leto.metro_android.map.ShopMapFragment;
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.ProductNotifyArrivalDialog;
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.NotifyArrivalMessage;
import app.metro.digital.leto.metro_android.products_filter.ui.filter.ProductsFilterFragment;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.IngredientsMessage;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui.RecipeIngredientsFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.ui.RecipesFilterFragment;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRequests;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.ui.AddToBasketBottomSheetDialog;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;
import app.metro.ds.bottomsheet.MetroBottomSheetDialog;

import io.reactivex.Single;

import java.io.Serializable;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import www.metro.com.R;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 16 have their own case and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    public ClickHandler3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                AddToBasketBottomSheetDialog dialog = (AddToBasketBottomSheetDialog) target;
                // Pushes a single AddToBasketClick event into the view model's actions stream; the
                // dialog itself does no further work on the click.
                dialog.getViewModel().actions.onNext(AddToBasketClick.INSTANCE);
                break;
            }

            case 1: {
                BringAFriendCodeDialog dialog = (BringAFriendCodeDialog) target;
                // Hides any earlier error before the new request is sent.
                dialog.errorVisibility.set(false);
                DialogBringFriendCodeBinding binding = dialog.binding;
                // code is built from the masked input's text and phone from the dialog's
                // navigation args; both go through kotlin.text.c.q, each with its own search and
                // replacement strings, before reaching CorezoidRequests.sendFriendCode.
                String code = kotlin.text.c.q(String.valueOf(((MaskedEditText) binding.codeInput).getText()), " ", "", false);
                String phone = kotlin.text.c.q(((BringAFriendArgs) dialog.args.getValue()).phone, "+7", "8", false);
                DisposableBag disposables = dialog.disposables;
                Single single = CorezoidRequests.sendFriendCode(phone, code).k(RxSchedulers.background).g(MainScheduler.get());
                DialogCallback callback = new DialogCallback(4, dialog);
                ConsumerWrapper onSuccess = new ConsumerWrapper(1, callback);
                new FallbackHandler(2);
                // Success reaches the dialog through DialogCallback kind 4 wrapped in
                // ConsumerWrapper, failure goes to ErrorConsumer, and the subscription is kept in
                // the dialog's disposable bag.
                disposables.add(single.i(onSuccess, new ErrorConsumer()));
                break;
            }

            case 2: {
                NavControllers.find((EmptyContentFragment) target).s();
                break;
            }

            case 3: {
                FasolFragment fragment = (FasolFragment) target;
                ((FragmentFasolBinding) fragment.binding).progressView.setVisibility(View.VISIBLE);
                ((FragmentFasolBinding) fragment.binding).submitButton.setVisibility(View.GONE);
                // Old field errors are cleared after the progress view replaces the submit button,
                // so only this attempt's errors are shown.
                fragment.clearFieldErrors();
                FasolPresenter presenter = fragment.getPresenter();
                String name = StringsKt.n0(String.valueOf(((FragmentFasolBinding) fragment.binding).nameInput.getText())).toString();
                String phone = StringsKt.n0(String.valueOf(((FragmentFasolBinding) fragment.binding).phoneInput.getText())).toString();
                String rawEmail = String.valueOf(((FragmentFasolBinding) fragment.binding).emailInput.getText());
                Locale locale = Locale.ROOT;
                // The email is lower-cased with the root locale before it is validated
                // and sent.
                String email = rawEmail.toLowerCase(locale);
                // -1 is the only index treated as missing, and it yields EMPTY_I_WANT below.
                int selectedWish = fragment.selectedWishIndex;
                String address = String.valueOf(((FragmentFasolBinding) fragment.binding).addressInput.getText());

                ValidationErrors nameError;
                // Zero characters gives EMPTY_NAME, one gives SHORT_NAME and two or more pass; for
                // example "A" fails with SHORT_NAME and "Al" passes.
                if (name.length() == 0) {
                    nameError = ValidationErrors.EMPTY_NAME;
                } else if (name.length() == 1) {
                    nameError = ValidationErrors.SHORT_NAME;
                } else {
                    nameError = null;
                }
                // A fully masked phone number is 18 characters long
                ValidationErrors phoneError;
                // Only the length is checked, not the characters, so a 17-character value fails
                // with WRONG_PHONE and any 18-character value passes.
                if (phone.length() != 18) {
                    phoneError = ValidationErrors.WRONG_PHONE;
                } else {
                    phoneError = null;
                }
                // Email rules live in EmailValidation; a null result means the lower-cased address
                // passed.
                ValidationErrors emailError = EmailValidation.validate(email);
                ValidationErrors addressError = null;
                // Only an empty address string fails this check.
                if (address.length() == 0) {
                    addressError = ValidationErrors.EMPTY_ADDRESS;
                }
                ValidationErrors wishError;
                if (selectedWish == -1) {
                    wishError = ValidationErrors.EMPTY_I_WANT;
                } else {
                    wishError = null;
                }
                // Every failing field is reported, not just the first, so several errors can
                // appear at once.
                if (nameError != null) {
                    ((FasolView) presenter.getViewState()).showError(nameError);
                }
                if (phoneError != null) {
                    ((FasolView) presenter.getViewState()).showError(phoneError);
                }
                if (emailError != null) {
                    ((FasolView) presenter.getViewState()).showError(emailError);
                }
                if (addressError != null) {
                    ((FasolView) presenter.getViewState()).showError(addressError);
                }
                if (wishError != null) {
                    ((FasolView) presenter.getViewState()).showError(wishError);
                }
                // The location request is made only when all five checks return null; otherwise
                // the view is told validation failed and no request is sent.
                if (nameError == null && phoneError == null && emailError == null && wishError == null && addressError == null) {
                    // The phone stored in FasolFormData is derived from the checked phone by two
                    // more passes through kotlin.text.c.q, one given " " and one given "-".
                    String digits = kotlin.text.c.q(kotlin.text.c.q(phone, " ", "", false), "-", "", false);
                    FasolFormData formData = new FasolFormData(name, email, selectedWish, digits, address);
                    DisposableBag disposables = presenter.disposables;
                    Single single = presenter.locationRepository.api.getLocationDetail("json", "YOUR_GEOCODER_API_KEY",
                            address).l(60L, TimeUnit.SECONDS).k(RxSchedulers.background).g(MainScheduler.get());
                    // LocationSuccessHandler kind 3 receives both presenter and formData, so the
                    // form data goes on only after a successful lookup; errors go to
                    // LocationErrorHandler, and the subscription is kept in the presenter's
                    // disposables.
                    LocationSuccessHandler successHandler = new LocationSuccessHandler(3, presenter, formData);
                    SuccessConsumer onSuccess = new SuccessConsumer(3, successHandler);
                    LocationErrorHandler errorHandler = new LocationErrorHandler(presenter, 1);
                    disposables.add(single.i(onSuccess, new ErrorConsumerWrapper(2, errorHandler)));
                } else {
                    ((FasolView) presenter.getViewState()).showValidationFailed();
                }
                break;
            }

            case 4: {
                Pair[] pairArr = new Pair[3];
                Fragment fragment = (IndividualGenderFragment) target;
                // The keyboard is hidden before the rules dialog opens over the form.
                KeyboardUtils.hideKeyboard(fragment.requireContext(), view);
                String title = fragment.getString(R.string.rules_header_label);
                String description = fragment.getString(R.string.rules_text_label);

                RulesInfoDialogFragment rulesDialog = new RulesInfoDialogFragment();
                pairArr[0] = new Pair<>("extra_title", title);
                pairArr[1] = new Pair<>("extra_description", description);
                // extra_links is always null here; only the title and description, both read from
                // string resources, carry text.
                pairArr[2] = new Pair<>("extra_links", null);
                rulesDialog.setArguments(BundleUtils.bundleOf(pairArr));
                rulesDialog.show(fragment.getChildFragmentManager(), "RulesSignUpFragment");
                break;
            }

            case 5: {
                ((MetroBottomSheetDialog) target).dismiss();
                break;
            }

            case 6: {
                OneButtonDialogFragment fragment = (OneButtonDialogFragment) target;
                BaseMvpDialogFragment.showFragmentNoArgs(fragment, OneButtonDialogFragment.ButtonActionEvent.INSTANCE);
                fragment.dismiss();
                break;
            }

            case 7: {
                ((Function1) target).invoke(Boolean.FALSE);
                break;
            }

            case 8: {
                OrderSuccessfullyCancelledFragment fragment = (OrderSuccessfullyCancelledFragment) target;
                // The analytics event is tracked before the contact support sheet is shown.
                SupportAnalytics.track(fragment.analytics, null, 15);
                new ContactSupportBottomSheetDialogFragment().show(fragment.getChildFragmentManager(), "ContactSupportBottomSheetDialogFragment");
                break;
            }

            case 9: {
                CartPrizesAdapter.PrizeViewHolder holder = (CartPrizesAdapter.PrizeViewHolder) target;
                // The holder's current item supplies the prize passed to its click callback.
                holder.onPrizeClick.invoke(holder.getItem().getPrize());
                break;
            }

            case 10: {
                ProductNotifyArrivalDialog dialog = (ProductNotifyArrivalDialog) target;
                // The dialog only forwards a ConfirmClicked message to its view model.
                dialog.getViewModel().messages.onNext(NotifyArrivalMessage.Ui.ConfirmClicked.INSTANCE);
                break;
            }

            case 11: {
                FragmentNavigation.close((ProductsFilterFragment) target);
                break;
            }

            case 12: {
                ProfileInfoDetailsFragment fragment = (ProfileInfoDetailsFragment) target;
                fragment.getViewModel().actions.onNext(ProfileInfoClick.INSTANCE);
                break;
            }

            case 13: {
                BaseViewModel model = ((RecipeIngredientsFragment) target).getViewModel();
                model.dispatch(IngredientsMessage.Ui.ButtonClicked.INSTANCE, true);
                break;
            }

            case 14: {
                ((RecipesFilterFragment) target).initValues();
                break;
            }

            case 15: {
                ShopListFragment fragment = (ShopListFragment) target;
                // When the fragment has no search input, only hideSearch runs.
                if (fragment.searchInput != null) {
                    ShopListPresenter presenter = fragment.getPresenter();
                    // The presenter receives an empty query first; the field's text is then
                    // cleared and the keyboard hidden, each only if the input and its text exist.
                    presenter.searchQueries.onNext("");
                    EditText searchInput = fragment.searchInput;
                    if (searchInput != null) {
                        Editable text = searchInput.getText();
                        if (text != null) {
                            text.clear();
                        }
                    }
                    View input = fragment.searchInput;
                    KeyboardUtils.hideKeyboard(input != null ? input.getContext() : null, fragment.searchInput);
                }
                // hideSearch runs whether or not a search input exists.
                fragment.hideSearch();
                break;
            }

            case 16: {
                ShopMapFragment fragment = (ShopMapFragment) target;
                GPSModel gpsModel = fragment.gpsModel;
                // type 4 only goes back, and no bundle is built.
                if (fragment.getNavArgs().type == 4) {
                    fragment.navigateBack();
                    break;
                }
                // Every other type opens the shop list
                int type = fragment.getNavArgs().type;
                boolean showNavigation = fragment.getNavArgs().showNavigation;
                NavController controller = NavControllers.find(fragment);
                Bundle bundle = CommonUtils.newArgsBundle(controller);
                // gpsModel is stored as a Parcelable if GPSModel implements Parcelable, otherwise
                // as a Serializable if it implements that, and is left out of the bundle if it
                // implements neither.
                if (Parcelable.class.isAssignableFrom(GPSModel.class)) {
                    bundle.putParcelable("gpsModel", gpsModel);
                } else if (Serializable.class.isAssignableFrom(GPSModel.class)) {
                    bundle.putSerializable("gpsModel", (Serializable) (Object) gpsModel);
                }
                bundle.putBoolean("showNavigation", showNavigation);
                bundle.putInt("type", type);
                // The shop list receives the same type and showNavigation values this map screen
                // was opened with.
                controller.o(R.id.action_shopMapFragment_to_shopListFragment, bundle, null);
                break;
            }

            default: {
                // Any kind outside 0 to 16 lands here and needs a ShoppingListProductsFragment
                // target; the click scrolls its product list back to the first item.
                BaseBindingFragment fragment = (ShoppingListProductsFragment) target;
                ((FragmentShoppingListProductsBinding) fragment.binding).productsList.scrollToPosition(0);
                break;
            }
        }
    }
}
