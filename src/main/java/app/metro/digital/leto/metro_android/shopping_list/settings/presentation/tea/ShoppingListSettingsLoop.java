package app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.DeleteListRepository;
import unnamed.DispatchAdapter;
import unnamed.DispatchFunction3;
import unnamed.DispatchingCallback;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FunctionPredicate2;
import unnamed.ShoppingListAction3;
import unnamed.ShoppingListRepository;
import unnamed.TypeCheckFunction;

/**
 * Event source for the settings screen. Commands enter through accept, and events() merges command
 * results with SetShared events from services.
 */
public final class ShoppingListSettingsLoop implements EventSource {
    public final PublishSubject<ShoppingListSettingsCommand> inputs;
    public final ShoppingListRepository repository;
    public final DeleteListRepository services;

    public ShoppingListSettingsLoop(DeleteListRepository services2, ShoppingListRepository repository2) {
        this.repository = repository2;
        this.services = services2;
        // PublishSubject replays nothing, so commands accepted before events() is subscribed are
        // dropped.
        this.inputs = PublishSubject.create();
    }

    @Override
    public final Observable<ShoppingListSettingsMsg> events() {
        // Each call builds a new chain over the same subject. Every subscriber runs every
        // command's work.
        ShoppingListSettingsCommandHandler handler = new ShoppingListSettingsCommandHandler(this);
        DispatchAdapter dispatchAdapter = new DispatchAdapter(29, handler);
        Observable commandResults = this.inputs.flatMap(dispatchAdapter);
        Observable deleteEvents = this.services.deleteEvents;
        TypeCheckFunction isSetShared = TypeCheckFunction.IS_SET_SHARED;
        // Only SetShared items from deleteEvents pass the filter, and the cast is safe after it.
        Observable setSharedEvents = deleteEvents.filter(new FunctionPredicate2(isSetShared))
                .cast(ShoppingListAction3.SetShared.class);
        DispatchingCallback callback = new DispatchingCallback(18);
        Observable sharedResults = setSharedEvents.flatMap(new DispatchFunction3(29, callback));
        Observable mergeWith = commandResults.mergeWith(sharedResults);
        return mergeWith;
    }

    @Override
    public final void dispatch(Object obj) {
        ShoppingListSettingsCommand shoppingListSettingsCommand = (ShoppingListSettingsCommand) obj;
        this.inputs.onNext(shoppingListSettingsCommand);
    }
}
