/*
 * Tracks the state of two pre-permission dialogs, first order and stocks, and exposes a stream of
 * dialog types derived from state changes. Both dialogStates and pendingStates start with those
 * two types mapped to NOT_NEEDED. The constructor builds stateChanges from dialogStates' emitted
 * maps. Each map is filtered, mapped through a mapper bound to this store, deduplicated against
 * the previous result, filtered again and finally mapped to a DialogType.
 */
package unnamed;

import app.metro.digital.leto.metro_android.dialog_manager.DialogState;
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;

import io.reactivex.Observable;
import io.reactivex.functions.BiPredicate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

public final class PrePermissionDialogStore {
    public final dl0<Map<DialogType, DialogState>> dialogStates = dl0.b(kotlin.collections.a.f(new Pair(new DialogType.PrePermission(PrePermissionType.FirstOrder), DialogState.NOT_NEEDED), new Pair(new DialogType.PrePermission(PrePermissionType.Stocks), DialogState.NOT_NEEDED)));
    public final ConcurrentHashMap<DialogType, DialogState> pendingStates;

    public final Observable<DialogType> stateChanges;

    public PrePermissionDialogStore() {
        final ResultMapper4 resultMapper4 = new ResultMapper4(7);
        Observable<Map<DialogType, DialogState>> observableFilter = this.dialogStates.filter(new PredicateAdapter(5, resultMapper4));
        final DispatchingMapper dispatchingMapper = new DispatchingMapper(this);
        // distinctUntilChanged drops a mapped value when the BiPredicate judges it equal to the
        // one emitted just before.
        Observable observableDistinctUntilChanged = observableFilter.map(new MapFunctionAdapter(9, dispatchingMapper)).distinctUntilChanged((BiPredicate) new BiPredicateAdapter(11, new ServiceDefinitions((byte) 0, 12)));
        final SwitchFunction switchFunction = new SwitchFunction(12);
        Observable observableFilter2 = observableDistinctUntilChanged.filter(new FilterAdapter(16, switchFunction));
        final DispatchFunction7 dispatchFunction7 = new DispatchFunction7(5);
        Observable<DialogType> observableMap = observableFilter2.map(new FunctionAdapter(13, dispatchFunction7));
        this.stateChanges = observableMap;
        // This is a separate ConcurrentHashMap with the same two starting entries, so its contents
        // are independent of the map held in dialogStates.
        this.pendingStates = new ConcurrentHashMap<>(kotlin.collections.a.f(new Pair(new DialogType.PrePermission(PrePermissionType.FirstOrder), DialogState.NOT_NEEDED), new Pair(new DialogType.PrePermission(PrePermissionType.Stocks), DialogState.NOT_NEEDED)));
    }

    /**
     * Only builds an xo1 around a SetDialogStateAction bound to this store, type and state; no
     * state is changed within this method itself.
     */
    public final xo1 setDialogState(DialogType type, DialogState state) {
        final SetDialogStateAction setDialogStateAction = new SetDialogStateAction(this, type, state);
        return new xo1(setDialogStateAction);
    }
}
