/*
 * Runs one settings command and returns the messages its outcome produces, using the repository
 * held by the loop that created the handler. Loading list info maps every value the repository
 * emits to a ShoppingListInfoLoaded message. Sharing and activating each end in a single message
 * once their work finishes or fails.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import kotlin.NoWhenBranchMatchedException;

import unnamed.Determinate;
import unnamed.ObservableSchedulers;
import unnamed.ShoppingListRepository;

public final class ShoppingListSettingsCommandHandler {
    /**
     * The loop that built this handler; only its repository is used.
     */
    public final ShoppingListSettingsLoop loop;

    public ShoppingListSettingsCommandHandler(ShoppingListSettingsLoop shoppingListSettingsLoop) {
        this.loop = shoppingListSettingsLoop;
    }

    public final Observable<ShoppingListSettingsMsg> invoke(ShoppingListSettingsCommand shoppingListSettingsCommand) {
        // Read from the loop on every call, so the handler keeps no repository of its own.
        ShoppingListRepository repository = this.loop.repository;
        if (shoppingListSettingsCommand instanceof ShoppingListSettingsCommand.LoadShoppingListInfo) {
            ShoppingListSettingsCommand.LoadShoppingListInfo loadShoppingListInfo =
                    (ShoppingListSettingsCommand.LoadShoppingListInfo) shoppingListSettingsCommand;
            return ObservableSchedulers.flowableToRetryableIoNoDelay(repository.getShoppingList(loadShoppingListInfo.id))
                    .map(ShoppingListInfoLoadedFactory.INSTANCE::invoke);
        }
        if (shoppingListSettingsCommand instanceof ShoppingListSettingsCommand.SetListShared) {
            ShoppingListSettingsCommand.SetListShared setListShared =
                    (ShoppingListSettingsCommand.SetListShared) shoppingListSettingsCommand;
            // The refreshed list reaches the screen through the observed list info; this result
            // only frees the share toggle again, also when the change failed.
            return repository.setListShared(setListShared.id, setListShared.isShared).subscribeOn(Schedulers.io())
                    .onErrorComplete()
                    .andThen(Observable.just((ShoppingListSettingsMsg) ShoppingListSettingsMsg.Loaded.SetListSharedLoaded.INSTANCE));
        }
        if (shoppingListSettingsCommand instanceof ShoppingListSettingsCommand.SetListActive) {
            int id = ((ShoppingListSettingsCommand.SetListActive) shoppingListSettingsCommand).id;
            // Its completion, or its failure, is mapped to a message.
            return repository.setActiveList(id).subscribeOn(Schedulers.io())
                    .andThen(Observable.just((Determinate) new Determinate.RefreshEvent()))
                    .onErrorReturn(Determinate.ErrorEvent::new)
                    .map(SetListActiveLoadedFactory.INSTANCE::invoke);
        }
        // Reached only for a command type none of the branches handle.
        throw new NoWhenBranchMatchedException();
    }
}
