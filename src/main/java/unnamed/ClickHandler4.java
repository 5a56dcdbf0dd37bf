/*
 * Dispatches a click to one of about twenty actions, chosen by the integer id fixed at
 * construction and carried out on a target object cast to the type that branch expects. Branches
 * dismiss dialogs, go back, push events into presenter subjects or stores, send a fragment result,
 * navigate, or build and show a text tooltip. The id and target must be paired correctly when the
 * listener is made; a mismatched target only fails, with a ClassCastException, when the click
 * arrives. The only state beyond the pair is the cashback subscription, which keeps case 1 from
 * stacking subscriptions on repeated taps.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsDialogFragment;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesFragment;
import app.metro.digital.leto.metro_android.email_confirmation.presentation.EmailConfirmationFragment;
import app.metro.digital.leto.metro_android.error_screen.ErrorFragment;
import app.metro.digital.leto.metro_android.error_screen.ErrorPresenterTea;
import app.metro.digital.leto.metro_android.flow.home.black_friday.BlackFridaySubscribedDialog;
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation.CashbackDetailFragment;
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation.CashbackDetailPresenter;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisFragment;
import app.metro.digital.leto.metro_android.flow.home.resenddocumentsuccess.view.ResendDocumentSuccessFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileFragment;
import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType;
import app.metro.digital.leto.metro_android.promotions.ui.pdf_catalog_slider.CatalogSliderFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.ui.RecipeDetailsFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.ui.RecipesFilterValuesFragment;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment;
import app.metro.ds.popup.MetroPopUpDialog;
import app.metro.ds.tooltip.ContextTooltip;
import app.metro.ds.tooltip.MetroTooltip;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper$RequestMax;

import java.util.Objects;

import kotlin.Unit;

import www.metro.com.R;

public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 12 and 14 to 18 have their own cases, and every other
     * value, including 13 and anything negative, reaches the default branch.
     */
    public final int clickId;
    /**
     * Cast by the chosen branch to its expected type; for id 14 it is the tooltip text String, and
     * for the default branch a UserInfoBarViewHolder.
     */
    public final Object clickTarget;
    /**
     * Last subscription made by case 1, held per listener instance, so a second ClickHandler4 on
     * the same fragment keeps its own and could subscribe again.
     */
    private Disposable cashbackDisposable;

    public ClickHandler4(int clickId, Object clickTarget) {
        this.clickId = clickId;
        this.clickTarget = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        int id = this.clickId;
        Object target = this.clickTarget;
        switch (id) {
            case 0:
                ((BlackFridaySubscribedDialog) target).dismiss();
                return;
            case 1:
                CashbackDetailFragment cashbackFragment = (CashbackDetailFragment) target;
                KPropertyArray<Object>[] cashbackProperties = CashbackDetailFragment.delegatedProperties;
                // The presenter is resolved through the fragment's property delegate, keyed by the
                // first entry of the fragment's delegated property array.
                CashbackDetailPresenter presenter = (CashbackDetailPresenter) cashbackFragment.presenterDelegate.getValue(cashbackFragment, CashbackDetailFragment.delegatedProperties[0]);
                // A still-live subscription from an earlier tap makes this tap a no-op; once it is
                // disposed, the next tap subscribes anew.
                if (cashbackDisposable != null && !cashbackDisposable.isDisposed()) {
                    return;
                }
                // The query subject becomes a Flowable that keeps only the latest item when the
                // subscriber lags, is given the presenter's io and then main schedulers, and is
                // subscribed with a consumer wrapping the presenter; RequestMax asks for an
                // unbounded count of items up front.
                Disposable disposable = presenter.querySubject.toFlowable(BackpressureStrategy.LATEST).A(presenter.schedulers().ioScheduler()).t(presenter.schedulers().mainScheduler()).subscribe(new ConsumerDispatcher(0, new FunctionAdapter2(4, presenter)), Functions.e, Functions.c, FlowableInternalHelper$RequestMax.INSTANCE);
                // The subscription is held in the presenter's disposables; a click adds one only
                // when no earlier one is still active.
                cashbackDisposable = disposable;
                presenter.disposables.b(disposable);
                return;
            case 2:
                ((CatalogSliderFragment) target).goBack();
                return;
            case 3:
                CategoriesFragment categoriesFragment = (CategoriesFragment) target;
                KPropertyArray<Object>[] categoriesProperties = CategoriesFragment.propertyRefs;
                // Emits Unit into the presenter's click subject; whatever subscribes to that
                // subject reacts, and this listener returns at once.
                categoriesFragment.getPresenter().clickSubject.onNext(Unit.INSTANCE);
                return;
            case 4:
                ContactSupportDialogFragment dialog = (ContactSupportDialogFragment) target;
                ContactSupportType type = ContactSupportType.TYPE_MESSAGE_TO_SUPPORT;
                // The result carries TYPE_MESSAGE_TO_SUPPORT under the dialog's result key and is
                // sent before dismiss, so a listener registered for that key receives the choice
                // as the dialog closes.
                FragmentResultHelper.sendResult(dialog, ContactSupportDialogFragment.Companion.resultKey, type, null, 6);
                dialog.dismiss();
                return;
            case 5:
                EditAddressDetailsDialogFragment addressFragment = (EditAddressDetailsDialogFragment) target;
                addressFragment.insetsController.b(true);
                return;
            case 6:
                EmailConfirmationFragment emailFragment = (EmailConfirmationFragment) target;
                KPropertyArray<Object>[] emailProperties = EmailConfirmationFragment.delegatedProperties;
                NavigationHelper.findNavController(emailFragment).s();
                return;
            case 7:
                ErrorFragment errorFragment = (ErrorFragment) target;
                KPropertyArray<Object>[] errorProperties = ErrorFragment.delegatedProperties;
                ((ErrorPresenterTea) errorFragment.presenterDelegate.getValue(errorFragment, ErrorFragment.delegatedProperties[0])).store.a(ErrorButtonClick.INSTANCE);
                return;
            case 8:
                BaseBindingFragment nameClientFragment = (IndividualNameClientFragment) target;
                KPropertyArray<Object>[] nameClientProperties = IndividualNameClientFragment.delegatedProperties;
                nameClientFragment.goBack();
                return;
            case 9:
                InfoBannerBottomSheet bannerSheet = (InfoBannerBottomSheet) target;
                InfoBannerBottomSheet.Companion bannerCompanion = InfoBannerBottomSheet.companion;
                bannerSheet.getPresenter().store.a(InfoBannerClick.INSTANCE);
                return;
            case 10:
                ((MetroPopUpDialog) target).closeDialog();
                return;
            case 11:
                MetropolisFragment metropolisFragment = (MetropolisFragment) target;
                KPropertyArray<Object>[] metropolisProperties = MetropolisFragment.delegatedProperties;
                // Pushes false into the metropolis presenter's toggle subject, so each tap sends
                // the same value rather than flipping it.
                metropolisFragment.getPresenter().toggleSubject.onNext(Boolean.FALSE);
                return;
            case 12:
                NewShippingMethodPickerFragment shippingFragment = (NewShippingMethodPickerFragment) target;
                KPropertyArray<Object>[] shippingProperties = NewShippingMethodPickerFragment.presenterProperties;
                // Hands ShippingPickerClick to the presenter's pickup subject.
                shippingFragment.getPresenter().pickupSubject.a(ShippingPickerClick.INSTANCE);
                return;
            case 14:
                // The target here is the tooltip text; the getClass calls throw
                // NullPointerException for null text before any view is built.
                String text = (String) target;
                text.getClass();
                // Style is fixed to SECONDARY, so the switch below always applies the white text
                // appearance.
                MetroTooltip.Style style = MetroTooltip.Style.SECONDARY;
                style.getClass();
                Context context = view.getContext();
                ContextTooltip contextTooltip = new ContextTooltip(Objects.requireNonNull(context), style);
                TextView textView = new AppCompatTextView(context);
                switch (style) {
                    case PRIMARY:
                        textView.setTextAppearance(R.style.Text_Body_S_Regular_Black100);
                        break;
                    case SECONDARY:
                        textView.setTextAppearance(R.style.Text_Body_S_Regular_White);
                        break;
                    default:
                        MultiAdapter2.throwNoWhenBranch();
                        return;
                }
                // Text width is capped at the size_200 dimension, so longer text wraps onto more
                // lines.
                textView.setMaxWidth(context.getResources().getDimensionPixelSize(R.dimen.size_200));
                textView.setText(text);
                LayoutRootBinding tooltipBinding = contextTooltip.binding;
                CardView cardView = (CardView) tooltipBinding.view;
                View layout = tooltipBinding.layout;
                // The card is emptied so the tooltip holds only this text view, added with
                // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
                cardView.removeAllViews();
                ((CardView) tooltipBinding.view).addView(textView, -1, -2);
                // Measuring with two zero, unspecified specs lets the layout report its natural
                // height, which then sets the tooltip's height.
                layout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                contextTooltip.setWidth(-1);
                contextTooltip.setHeight(layout.getMeasuredHeight());
                // The tooltip is shown anchored to the view that was clicked.
                contextTooltip.show(view);
                return;
            case 15:
                ((RecipeDetailsFragment) target).goBack();
                return;
            case 16:
                ((RecipesFilterValuesFragment) target).loadingController.b(false);
                return;
            case 17:
                ((ResendDocumentSuccessFragment) target).dismiss();
                return;
            case 18:
                UnauthorizedProfileFragment profileFragment = (UnauthorizedProfileFragment) target;
                KPropertyArray<Object>[] profileProperties = UnauthorizedProfileFragment.delegatedProperties;
                // The presenter is told of the FAQ item by its Russian label ("Questions and
                // answers") before the loading state is set to false and navigation goes to the
                // FAQ destination.
                profileFragment.getPresenter().onItemClick("Вопросы и ответы");
                profileFragment.loadingDelegate.b(false);
                NavigationHelper.findNavController(profileFragment).p(new FaqDirections(0));
                return;
            default:
                // The view holder's click callback gets the item bound to it; with no item bound,
                // the click does nothing.
                UserInfoBarViewHolder viewHolder = (UserInfoBarViewHolder) target;
                InfoBarItem item = viewHolder.item;
                if (item != null) {
                    viewHolder.onItemClick.invoke(item);
                    return;
                }
                return;
        }
    }
}
