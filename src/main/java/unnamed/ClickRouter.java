/*
 * Click listener that routes a click to one of several screens by an integer kind fixed at
 * construction, casting the stored target to the type that kind expects. Most branches take one
 * step: navigate back, dismiss a dialog, invoke a callback, or push a button-clicked message into
 * a store or view model. The gender step of individual sign-up (kind 2) is the large branch: it
 * reads the birth date and, by screen mode, either goes straight to the next step or checks the
 * date remotely first. A target whose type does not match its kind throws ClassCastException on
 * click.
 */
package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.dialog.NotificationImageDialogFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.presenter.IndividualGenderPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment;
import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.general.InfoDialogFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.map.ShopMapFragment;
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.ProductNotifyArrivalDialog;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui.RecipeIngredientsFragment;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment;

import com.dorsalin.sdk.view.InAppMessageRichstyleDialog;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleObserveOn;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

import www.metro.com.R;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 10 have their own cases, and any other value takes the
     * ShopMapFragment branch.
     */
    public final int kind;
    /**
     * Receiver for the selected branch; its runtime type must match the cast that kind performs.
     */
    public final Object target;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BaseBindingFragment fragment = (FavoriteProductsFragment) this.target;
                PropertyRef<Object>[] properties = FavoriteProductsFragment.delegatedProperties;
                fragment.navigateBack();
                return;
            }
            case 1:
                // Hands off to the dialog's own close handler and passes the clicked view along.
                InAppMessageRichstyleDialog.onCloseClick((InAppMessageRichstyleDialog) this.target, view);
                return;
            case 2: {
                IndividualGenderFragment fragment = (IndividualGenderFragment) this.target;
                PropertyRef<Object>[] properties = IndividualGenderFragment.delegatedProperties;
                // Hides the keyboard and clears focus before the date is read and before any
                // navigation or request starts.
                KeyboardUtils.hideKeyboard(fragment.requireContext(), fragment.getView());
                ViewUtils.clearFocus(fragment.getContentView());
                ScreenBinding binding = fragment.binding;
                String dateValue = ((IndividualGenderBinding) binding).birthDateField.getDateValue();
                String empty = "";
                // A missing date becomes an empty string, so both paths below get a non-null
                // value.
                if (dateValue == null) {
                    dateValue = "";
                }
                // Mode 0 goes to the next step with no server call, modes 1 and 2 check the birth
                // date remotely first, and any other mode makes the click do nothing after focus
                // is cleared.
                int mode = fragment.getScreenArgs().mode;
                if (mode != 0) {
                    if (mode == 1 || mode == 2) {
                        IndividualGenderPresenter presenter = fragment.getPresenter();
                        String clientIdValue = fragment.getScreenArgs().clientId;
                        String clientId = clientIdValue != null ? clientIdValue : empty;
                        int currentMode = fragment.getScreenArgs().mode;
                        // Builds the request chain: the date check is flat-mapped through a
                        // presenter-bound mapper and then given the presenter's io and ui
                        // schedulers.
                        io.reactivex.internal.operators.single.a request = CorezoidApiClient.checkBirthDate(dateValue);
                        LambdaSwitch mapper = new LambdaSwitch(7, presenter);
                        FunctionAdapter flatMapper = new FunctionAdapter(12, mapper);
                        SingleObserveOn observed = new SingleFlatMap<>(request, flatMapper)
                                .k(presenter.getSchedulers().io())
                                .g(presenter.getSchedulers().ui());
                        ActionSwitch subscribeAction = new ActionSwitch(9, presenter);
                        ConsumerAdapter onSubscribe = new ConsumerAdapter(1, subscribeAction);
                        // Attaches a presenter-bound hook built from action kind 9 to the chain
                        // before it is subscribed.
                        Single single = new HookedSingle<>(observed, onSubscribe);
                        // On success the submit action gets the date, the client id (empty when
                        // absent) and the mode read here; errors go to a presenter-bound handler.
                        GenderSubmitAction submitAction = new GenderSubmitAction(presenter, dateValue, clientId, currentMode);
                        SuccessConsumer onSuccess = new SuccessConsumer(1, submitAction);
                        HandlerSwitch errorHandler = new HandlerSwitch(7, presenter);
                        Disposable disposable = single.i(onSuccess, new ErrorConsumer(1, errorHandler));
                        // The subscription is kept in the presenter's disposables container.
                        presenter.disposables.add(disposable);
                    }
                } else {
                    MvpPresenter presenter = fragment.getPresenter();
                    String firstNameValue = fragment.getScreenArgs().firstName;
                    String firstName = firstNameValue == null ? "" : firstNameValue;
                    String lastNameValue = fragment.getScreenArgs().lastName;
                    String lastName = lastNameValue != null ? lastNameValue : empty;
                    ((IndividualGenderView) presenter.getViewState()).setLoading(false);
                    ((IndividualGenderView) presenter.getViewState()).openNextStep(firstName, lastName, dateValue);
                }
                return;
            }
            case 3: {
                IndividualNameClientFragment fragment = (IndividualNameClientFragment) this.target;
                // Only a click that carries a view opens the rules dialog; a null view makes the
                // click do nothing visible.
                if (view != null) {
                    // Resets the rules flag before the dialog is shown.
                    fragment.rulesState.set(false);
                    Pair[] pairs = new Pair[3];
                    String title = fragment.getString(R.string.rules_header_label);
                    String description = fragment.getString(R.string.rules_text_label);
                    RulesInfoDialogFragment dialog = new RulesInfoDialogFragment();
                    pairs[0] = new Pair<>("extra_title", title);
                    pairs[1] = new Pair<>("extra_description", description);
                    // The links entry is null, so the dialog gets only a title and description
                    // from string resources.
                    pairs[2] = new Pair<>("extra_links", null);
                    dialog.setArguments(BundleUtils.bundleOf(pairs));
                    // Shown through the child fragment manager under the fixed tag
                    // RulesSignUpFragment.
                    dialog.show(fragment.getChildFragmentManager(), "RulesSignUpFragment");
                } else {
                    PropertyRef<Object>[] properties = IndividualNameClientFragment.delegatedProperties;
                }
                return;
            }
            case 4:
                ((InfoDialogFragment) this.target).dismiss();
                return;
            case 5:
                ((DispatchingLambda) this.target).invoke(view);
                return;
            case 6:
                ((NotificationImageDialogFragment) this.target).dismiss();
                return;
            case 7:
                ((Function1) this.target).invoke(Boolean.TRUE);
                return;
            case 8: {
                CartPrizesAdapter.PrizeViewHolder holder = (CartPrizesAdapter.PrizeViewHolder) this.target;
                // Passes the prize of the holder's current item to its click callback.
                holder.onPrizeClick.invoke(holder.getItem().getPrize());
                return;
            }
            case 9: {
                ProductNotifyArrivalDialog dialog = (ProductNotifyArrivalDialog) this.target;
                PropertyRef<Object>[] properties = ProductNotifyArrivalDialog.delegatedProperties;
                // Sends the singleton button-clicked message into the dialog store's message
                // stream.
                dialog.getStore().messages.onNext(
                        app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.NotifyArrivalMsg.Ui.ButtonClicked.INSTANCE);
                return;
            }
            case 10: {
                BaseViewModel model = ((RecipeIngredientsFragment) this.target).getViewModel();
                // Dispatches the button-clicked message to the view model with the boolean
                // argument set to true.
                model.dispatch(
                        app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsMsg.Ui.ButtonClicked.INSTANCE,
                        true);
                return;
            }
            // Fallback for every kind outside 0 to 10.
            default: {
                BaseBindingFragment fragment = (ShopMapFragment) this.target;
                PropertyRef<Object>[] properties = ShopMapFragment.delegatedProperties;
                fragment.navigateBack();
                return;
            }
        }
    }
}
