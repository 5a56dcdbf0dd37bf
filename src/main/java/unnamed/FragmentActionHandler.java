/*
 * One two-argument callback that serves several fragments and picks its behaviour by actionId. Id
 * 0 handles a feedback dialog result, 1 a hub product click, 2 a map address confirmation, 3 and 4
 * Compose content for bottom sheets, and any other id an add-to-basket result for a shopping list.
 * Each case casts actionListener to the fragment type that id expects, so pairing an id with
 * another fragment type fails with a ClassCastException. Every handled path returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubProductType;
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.FeedbackFragment;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetContentKt;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetDialogFragment;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardViewModel;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.model.AddToBasketResult;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingEvent;

import com.metro.tea.core.store.StoreImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FragmentActionHandler implements Function2 {
    /**
     * The id fixes both the expected type of actionListener and the meaning of the two invoke
     * arguments.
     */
    public final int actionId;
    public final Fragment actionListener;

    public FragmentActionHandler(Fragment fragment, int i) {
        this.actionId = i;
        this.actionListener = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.actionId) {
            case 0:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.actionListener;
                // Only a result of -1 acts. It opens this app's details screen in system settings,
                // built as a "package" URI from the fragment's own package name, and then clears
                // the pending settings request. Any other result does nothing.
                int dialogResult = (Integer) obj2;
                if (dialogResult == -1) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", feedbackFragment.requireContext().getPackageName(), null));
                    feedbackFragment.startActivity(intent);
                    feedbackFragment.settingsRequest.pending = false;
                }
                return Unit.INSTANCE;
            case 1:
                HubFragment hubFragment = (HubFragment) this.actionListener;
                ProductActionInfo productActionInfo = (ProductActionInfo) obj2;
                // obj is the clicked product, and obj2 carries its position and block name. The
                // product type is always reported as SLIDER.
                hubFragment.getPresenter().onProductClick((ProductModel) obj, HubProductType.SLIDER, productActionInfo.position, productActionInfo.blockName);
                return Unit.INSTANCE;
            case 2:
                MapAddressPickerDialogFragment mapAddressPickerDialogFragment = (MapAddressPickerDialogFragment) this.actionListener;
                int dialogResult2 = (Integer) obj2;
                if (dialogResult2 == -1) {
                    // The confirmation event is dispatched to the address presenter only on -1.
                    // Other results leave the picker state untouched.
                    mapAddressPickerDialogFragment.getAddressPresenter().actions.dispatch(DialogConfirmedEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = (BaseBottomSheetDialogFragment) this.actionListener;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Here obj is the Composer and obj2 the change bitmask. composer.n receives bit 0
                // and whether the low two bits differ from 2, so with changed = 2 it gets 0 and
                // false. When n returns false, composer.D() is called instead of emitting Content.
                if (composer.n(changed & 1, (changed & 3) != 2)) {
                    baseBottomSheetDialogFragment.Content(composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 4:
                MultiCardBottomSheetDialogFragment multiCardBottomSheetDialogFragment = (MultiCardBottomSheetDialogFragment) this.actionListener;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.n(changed2 & 1, (changed2 & 3) != 2)) {
                    // The view model's screen state is collected with an empty list as the initial
                    // value, so the first composition renders no cards.
                    ObservableState multiCardsState = androidx.lifecycle.compose.a.a(((MultiCardViewModel) multiCardBottomSheetDialogFragment.deferredValue.getValue()).screenState, EmptyList.INSTANCE, composer2, 48);
                    androidx.compose.ui.c roundedBackground = ComposeBannersKt.roundedBackground(composer2);
                    List multiCardsData = (List) multiCardsState.getValue();
                    // Each callback is created once and stored in the composer slot with o. A new
                    // one is made only when x reports a change in the fragment or when the slot
                    // still holds the composer's empty marker, so recompositions reuse the same
                    // lambda objects.
                    boolean x = composer2.x(multiCardBottomSheetDialogFragment);
                    Object v = composer2.v();
                    if (x || v == Composer.a.a) {
                        v = new ActionDispatcher4(9, multiCardBottomSheetDialogFragment);
                        composer2.o(v);
                    }
                    Function0 function0 = (Function0) v;
                    boolean x2 = composer2.x(multiCardBottomSheetDialogFragment);
                    Object v2 = composer2.v();
                    if (x2 || v2 == Composer.a.a) {
                        v2 = new MultiLambdaFunction(13, multiCardBottomSheetDialogFragment);
                        composer2.o(v2);
                    }
                    // The rounded background, the current card list and both cached callbacks go
                    // into the shared bottom-sheet content.
                    MultiCardBottomSheetContentKt.multiCardContent(roundedBackground, multiCardsData, function0, (Function1) v2, composer2, 0);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            default:
                ShoppingListProductsFragment shoppingListProductsFragment = (ShoppingListProductsFragment) this.actionListener;
                AddToBasketResult addToBasketResult = (AddToBasketResult) obj2;
                // SUCCESS and FAILED both dispatch the same UI event, with true and false, to the
                // presenter's store. CANCEL returns without dispatching. Any other value goes to
                // noWhenBranchMatched.
                switch (addToBasketResult) {
                    case SUCCESS:
                        StoreImpl store = shoppingListProductsFragment.getPresenter().store;
                        store.dispatch(new ListingEvent.Ui.OnProductsAddedToBasketViaDialog(true));
                        return Unit.INSTANCE;
                    case FAILED:
                        StoreImpl store2 = shoppingListProductsFragment.getPresenter().store;
                        store2.dispatch(new ListingEvent.Ui.OnProductsAddedToBasketViaDialog(false));
                        return Unit.INSTANCE;
                    case CANCEL:
                        return Unit.INSTANCE;
                    default:
                        KotlinErrors.noWhenBranchMatched();
                        return null;
                }
        }
    }
}
