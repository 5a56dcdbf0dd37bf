/*
 * Routes a view click to one of several screens or callbacks, chosen by an integer action code
 * that is fixed at construction. The constructor stores the code and an untyped target. onClick
 * casts the target to the type that code expects, then either calls a method on it or pushes a
 * click message into its presenter's message stream. The caller must pair each code with a
 * matching target type, or the cast throws ClassCastException when the view is clicked.
 */
package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileFragment;
import app.metro.digital.leto.metro_android.game_web_view.view.GameWebViewFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListMessage;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.ui.AddToShoppingListBottomSheetDialog;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.DeleteShoppingListPresenter;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListMessage;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.ui.DeleteShoppingListDialog;

import kotlin.jvm.functions.Function0;


public final class ActionClickListener3
implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6, 8 and 9 each have their own case, while 7 and any
     * other value take the default branch.
     */
    public final int action;
    /**
     * Receiver of the click; its runtime type must match the type that the branch for action casts
     * it to.
     */
    public final Object target;

    public ActionClickListener3(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Code 7 and any value outside 0 to 9 land here and hide the profile screen's network
            // error alert.
            default: {
                ((UnauthorizedProfileFragment)this.target).networkErrorAlert.setVisible(false);
                return;
            }
            case 9: {
                View content = ((ItemBinding)this.target).content;
                // Toggles between VISIBLE (0) and GONE (8)
                content.setVisibility(content.getVisibility() == 0 ? 8 : 0);
                return;
            }
            case 8: {
                ((ProductsListingFragment)this.target).getPresenter().messages.onNext(ProductsListingClick.INSTANCE);
                return;
            }
            case 6: {
                MapAddressPickerDialogFragment fragment = (MapAddressPickerDialogFragment)this.target;
                fragment.onSelectClick();
                // The fragment's own select handling runs before the presenter receives its
                // message.
                fragment.getPresenter().messages.accept(MapAddressMessage.INSTANCE);
                return;
            }
            case 5: {
                ((InfoBannerBottomSheet)this.target).getPresenter().messages.accept(InfoBannerClick.INSTANCE);
                return;
            }
            case 4: {
                ((HubFragment)this.target).getPresenter().messages.onNext(new HubAction(false));
                return;
            }
            case 3: {
                ((GameWebViewFragment)this.target).onCloseClick();
                return;
            }
            case 2: {
                DeleteShoppingListDialog dialog = (DeleteShoppingListDialog)this.target;
                ((DeleteShoppingListPresenter)dialog.presenterDelegate.getValue(dialog, DeleteShoppingListDialog.$$delegatedProperties[0])).messages
                        .onNext(DeleteShoppingListMessage.Ui.Clicked.INSTANCE);
                return;
            }
            case 1: {
                Function0 function = (Function0)this.target;
                // A null target turns code 1 into a no-op instead of throwing.
                if (function != null) {
                    function.invoke();
                }
                return;
            }
            // Code 0 has no body and leaves the switch, so it reaches the statement after it,
            // which sends the add-to-shopping-list click.
            case 0: 
        }
        ((AddToShoppingListBottomSheetDialog)this.target).getPresenter().messages.onNext(ShoppingListMessage.Ui.Clicked.INSTANCE);
    }
}
