package app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.ActionCompletable;
import unnamed.DefaultListRepository;
import unnamed.DeleteListRepository;
import unnamed.MultiAdapter2;
import unnamed.MultiMapper;
import unnamed.ObservableSchedulers;
import unnamed.SetDefaultListAction;
import unnamed.SetSharedAction;
import unnamed.SharingRepository;
import unnamed.TypedMapper;

/**
 * Turns one settings command into an Observable of messages. The loop calls it through flatMap for
 * every accepted command.
 */
public final class ShoppingListSettingsCommandHandler implements Function1 {
    public final ShoppingListSettingsLoop loop;

    public ShoppingListSettingsCommandHandler(ShoppingListSettingsLoop shoppingListSettingsLoop) {
        this.loop = shoppingListSettingsLoop;
    }

    @Override
    public final Object invoke(Object obj) {
        ShoppingListSettingsLoop settingsLoop = this.loop;
        DeleteListRepository services = settingsLoop.services;
        ShoppingListSettingsCommand shoppingListSettingsCommand = (ShoppingListSettingsCommand) obj;
        // List info is observed through the repository as a continuing stream.
        // flowableToRetryableIoNoDelay converts it before each emission is mapped to a message.
        if (shoppingListSettingsCommand instanceof ShoppingListSettingsCommand.LoadShoppingListInfo) {
            ShoppingListSettingsCommand.LoadShoppingListInfo loadShoppingListInfo =
                    (ShoppingListSettingsCommand.LoadShoppingListInfo) shoppingListSettingsCommand;
            Observable observable = ObservableSchedulers.flowableToRetryableIoNoDelay(
                    settingsLoop.repository.observeListTotal(loadShoppingListInfo.id));
            ShoppingListSettingsCommandHandler$handleLoadShoppingListInfo$1 mapper =
                    ShoppingListSettingsCommandHandler$handleLoadShoppingListInfo$1.INSTANCE;
            Observable map = observable.map(new MultiMapper(21, mapper));
            return map;
        }
        if (shoppingListSettingsCommand instanceof ShoppingListSettingsCommand.SetListShared) {
            ShoppingListSettingsCommand.SetListShared setListShared =
                    (ShoppingListSettingsCommand.SetListShared) shoppingListSettingsCommand;
            int id = setListShared.id;
            boolean isShared = setListShared.isShared;
            SharingRepository sharingRepository = services.sharingRepository;
            SetSharedAction setSharedAction = new SetSharedAction(sharingRepository, id, isShared);
            // The sharing change is wrapped in ActionCompletable without the retryable IO helper
            // that SetListActive uses.
            return new ActionCompletable(setSharedAction).toObservable();
        }
        if (shoppingListSettingsCommand instanceof ShoppingListSettingsCommand.SetListActive) {
            int id = ((ShoppingListSettingsCommand.SetListActive) shoppingListSettingsCommand).id;
            DefaultListRepository defaultListRepository = services.defaultListRepository;
            SetDefaultListAction setDefaultListAction = new SetDefaultListAction(defaultListRepository, id);
            // Setting the default list goes through completableToRetryableIo, and its completion
            // is mapped to a message.
            Observable observable = ObservableSchedulers.completableToRetryableIo(new ActionCompletable(setDefaultListAction));
            ShoppingListSettingsCommandHandler$handleSetListActive$1 mapper =
                    ShoppingListSettingsCommandHandler$handleSetListActive$1.INSTANCE;
            Observable map = observable.map(new TypedMapper(15, mapper));
            return map;
        }
        // Reached only for a command type none of the branches handle. It returns null.
        MultiAdapter2.noWhenBranchMatched();
        return null;
    }
}
