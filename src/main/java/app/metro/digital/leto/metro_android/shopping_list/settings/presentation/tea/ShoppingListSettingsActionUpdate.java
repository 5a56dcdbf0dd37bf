/*
 * Turns user actions on the shopping list settings screen into effects for the screen or commands
 * for the loop, reading the list item from the state's resource through dataOrNull. Close
 * dismisses the screen, and each settings item looks up the item and sends an effect carrying its
 * id, name or share link, except set-as-default, which sends SetListActive. The share toggle marks
 * the state as updating and sends SetListShared, and ShoppingListSettingsLoadingUpdate clears that
 * flag once SetListSharedLoaded arrives. Whenever the data, the item or a needed value is missing,
 * the action yields an update with nothing in it.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea;

import android.content.res.Resources;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.model.ShoppingListSettingsIds;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource;
import unnamed.ShoppingListSettingsState;
import com.metro.tea.core.reducer.StateUpdate;

import www.metro.com.R;

public final class ShoppingListSettingsActionUpdate implements Reducer {
    /**
     * Used only to format the send-link template with the list hash.
     */
    public final Resources resources;

    public ShoppingListSettingsActionUpdate(Resources resources2) {
        this.resources = resources2;
    }

    /**
     * The raw Reducer takes Objects, so the casts below throw ClassCastException for a state or
     * event of another type.
     */
    @Override
    public final StateUpdate reduce(Object stateObject, Object eventObject) {
        ShoppingListSettingsState shoppingListSettingsState = (ShoppingListSettingsState) stateObject;
        ShoppingListSettingsMsg.UserAction userAction = (ShoppingListSettingsMsg.UserAction) eventObject;
        // Read once and shared by every branch, each of which null-checks dataOrNull before use.
        Resource<ShoppingListItemWithArticles> shoppingListsInfo = shoppingListSettingsState.getShoppingListsInfo();
        if (userAction instanceof ShoppingListSettingsMsg.UserAction.CloseButtonClicked) {
            List list = Collections.singletonList(ShoppingListSettingsEffect.Dismiss.INSTANCE);
            return new StateUpdate<>(null, list, null);
        }
        if (userAction instanceof ShoppingListSettingsMsg.UserAction.SettingsItemClicked) {
            ShoppingListSettingsIds ids = ((ShoppingListSettingsMsg.UserAction.SettingsItemClicked) userAction).getItem().settingsId;
            // Each case walks the same chain, resource data, then list item, then any value it
            // needs, and returns an empty update at the first null.
            switch (ids) {
                case SEND_LINK:
                    {
                        ShoppingListItemWithArticles articles = shoppingListsInfo.dataOrNull();
                        if (articles != null) {
                            ShoppingListItem shoppingListItem = articles.getShoppingListItem();
                            if (shoppingListItem != null) {
                                String hash = shoppingListItem.getHash();
                                if (hash != null) {
                                    // The hash is the template's only format argument; a list
                                    // without a hash sends no link.
                                    Object[] formatArgs = {hash};
                                    String string = this.resources.getString(
                                            R.string.shopping_list_settings_send_link_template, formatArgs);
                                    List list = Collections.singletonList(new ShoppingListSettingsEffect.SendShoppingListUrl(Objects.requireNonNull(string)));
                                    return new StateUpdate<>(null, list, null);
                                }
                            }
                        }
                        return new StateUpdate<>(null, null, null);
                    }
                case RENAME:
                    {
                        ShoppingListItemWithArticles articles = shoppingListsInfo.dataOrNull();
                        if (articles != null) {
                            ShoppingListItem shoppingListItem = articles.getShoppingListItem();
                            if (shoppingListItem != null) {
                                int id = shoppingListItem.getId();
                                String name = shoppingListItem.getName();
                                // The rename screen gets the current name along with the id.
                                List list = Collections.singletonList(new ShoppingListSettingsEffect.OpenRenameShoppingList(id, name));
                                return new StateUpdate<>(null, list, null);
                            }
                        }
                        return new StateUpdate<>(null, null, null);
                    }
                case DUPLICATE:
                    {
                        ShoppingListItemWithArticles articles = shoppingListsInfo.dataOrNull();
                        if (articles != null) {
                            ShoppingListItem shoppingListItem = articles.getShoppingListItem();
                            if (shoppingListItem != null) {
                                int id = shoppingListItem.getId();
                                List list = Collections.singletonList(new ShoppingListSettingsEffect.OpenDuplicateShoppingList(id));
                                return new StateUpdate<>(null, list, null);
                            }
                        }
                        return new StateUpdate<>(null, null, null);
                    }
                case CLEAR:
                    {
                        ShoppingListItemWithArticles articles = shoppingListsInfo.dataOrNull();
                        if (articles != null) {
                            ShoppingListItem shoppingListItem = articles.getShoppingListItem();
                            if (shoppingListItem != null) {
                                int id = shoppingListItem.getId();
                                List list = Collections.singletonList(new ShoppingListSettingsEffect.OpenClearShoppingList(id));
                                return new StateUpdate<>(null, list, null);
                            }
                        }
                        return new StateUpdate<>(null, null, null);
                    }
                case DELETE:
                    {
                        ShoppingListItemWithArticles articles = shoppingListsInfo.dataOrNull();
                        if (articles != null) {
                            ShoppingListItem shoppingListItem = articles.getShoppingListItem();
                            if (shoppingListItem != null) {
                                int id = shoppingListItem.getId();
                                List list = Collections.singletonList(new ShoppingListSettingsEffect.OpenDeleteShoppingList(id));
                                return new StateUpdate<>(null, list, null);
                            }
                        }
                        return new StateUpdate<>(null, null, null);
                    }
                // The only settings item that yields a command instead of an effect; a list that
                // is already active yields nothing.
                case SET_AS_DEFAULT:
                    {
                        ShoppingListItemWithArticles articles = shoppingListsInfo.dataOrNull();
                        ShoppingListItem shoppingListItem;
                        if (articles != null) {
                            shoppingListItem = articles.getShoppingListItem();
                        } else {
                            shoppingListItem = null;
                        }
                        if (shoppingListItem != null && !shoppingListItem.isActive()) {
                            int id = shoppingListItem.getId();
                            List list = Collections.singletonList(new ShoppingListSettingsCommand.SetListActive(id));
                            return new StateUpdate<>(null, null, list);
                        }
                        return new StateUpdate<>(null, null, null);
                    }
                // An unhandled settings id fails.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if (userAction instanceof ShoppingListSettingsMsg.UserAction.SettingsShareItemClicked) {
            // isChecked is the requested shared state, compared below with the item's current
            // isShared.
            boolean isChecked = ((ShoppingListSettingsMsg.UserAction.SettingsShareItemClicked) userAction).isChecked();
            ShoppingListItemWithArticles articles = shoppingListsInfo.dataOrNull();
            if (articles != null) {
                ShoppingListItem shoppingListItem = articles.getShoppingListItem();
                if (shoppingListItem != null) {
                    // Ignore the toggle while an update is running or when nothing changes
                    if (!shoppingListSettingsState.isUpdating() && shoppingListItem.isShared() != isChecked) {
                        // The resource is kept and updating is set to true, which the guard above
                        // reads to drop further toggles until the loading reducer handles
                        // SetListSharedLoaded.
                        ShoppingListSettingsState newState = new ShoppingListSettingsState(shoppingListsInfo, true);
                        int id = shoppingListItem.getId();
                        List list = Collections.singletonList(new ShoppingListSettingsCommand.SetListShared(id, isChecked));
                        return new StateUpdate<>(newState, null, list);
                    }
                    return new StateUpdate<>(null, null, null);
                }
            }
            return new StateUpdate<>(null, null, null);
        }
        // Reached only for a user action type none of the branches handle.
        throw new NoWhenBranchMatchedException();
    }
}
