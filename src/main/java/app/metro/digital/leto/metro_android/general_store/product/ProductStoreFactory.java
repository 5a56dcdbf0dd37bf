package app.metro.digital.leto.metro_android.general_store.product;

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

import unnamed.CheckoutIntervalReducer;
import unnamed.ProductCache;
import unnamed.ProductState;
import unnamed.Sensitive;

/**
 * Builds the product store that the product lists' screens hold beside their own: basket counts,
 * shopping-list marks and the age limit (CheckoutIntervalReducer over ProductState, ProductCache's
 * handlers). Its state transitions are not reported: the analytics of ProductStoreTransitionHandler
 * are not in the build.
 */
@Sensitive
public final class ProductStoreFactory {
    public final CheckoutIntervalReducer stateMachineConfig;
    public final ProductCache storeContext;

    public ProductStoreFactory(CheckoutIntervalReducer stateMachineConfig, ProductCache storeContext) {
        this.stateMachineConfig = stateMachineConfig;
        this.storeContext = storeContext;
    }

    /**
     * Builds a store whose state machine uses the factory's reducer and starts from an empty
     * ProductState for the tab that createTabName gives; it sends no initial command (the handlers'
     * updates arrive once the store is bound).
     */
    public StoreImpl<ProductState, Object, Object> createStore(Function0<? extends TabName> createTabName) {
        StateMachine<ProductState, Object, Object, Object> stateMachine = new StateMachine<>(stateMachineConfig,
                () -> new ProductState(null, null, createTabName.invoke(), new unnamed.Resource.Loading(),
                        new unnamed.Resource.Loading(), Collections.emptyMap(), null, new unnamed.Resource.Loading()),
                state -> Collections.emptyList(), null);
        return new StoreImpl<>(stateMachine, storeContext);
    }
}
