package unnamed;

import app.metro.digital.leto.metro_android.alcoguru.tea.AlcoguruRouterCommand;
import app.metro.digital.leto.metro_android.alcoguru.tea.RouterDestination;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;

import com.metro.tea.core.store.StoreImpl;

import java.util.function.Function;

/**
 * Adds no behaviour of its own. The store, function and initial state pass straight to
 * BaseViewModel with these state, UI state, event, effect and command types.
 */
public final class AlcoGuruViewModel
        extends BaseViewModel<AlcoguruRouterState, AlcoguruRouterState, AlcoguruRouterEvent, RouterDestination, AlcoguruRouterCommand> {

    public AlcoGuruViewModel(StoreImpl baseStore, Function function, AlcoguruRouterState initialState) {
        super(baseStore, function, initialState);
    }
}
