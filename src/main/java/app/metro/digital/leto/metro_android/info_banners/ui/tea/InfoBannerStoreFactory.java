/*
 * Assembles a StoreImpl around a StateMachine that combines the factory's reducer config with the
 * caller's reducer logic, a fixed transition mapper and the caller's command mapper. The store
 * then runs that machine through the factory's dispatcher.
 */
package app.metro.digital.leto.metro_android.info_banners.ui.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import kotlin.jvm.functions.Function1;

import unnamed.EffectFunction;
import unnamed.FunctionCallable;
import unnamed.ProductsListingReducer;
import unnamed.SideEffectFunction;
import unnamed.StoreDispatcher;
import unnamed.StoreLogic;

public final class InfoBannerStoreFactory {
    public final ProductsListingReducer storeConfig;
    public final StoreDispatcher storeDispatcher;

    public InfoBannerStoreFactory(ProductsListingReducer reducer, StoreDispatcher dispatcher) {
        this.storeConfig = reducer;
        this.storeDispatcher = dispatcher;
    }

    /**
     * The method is static, so the factory is passed in explicitly.
     */
    public static StoreImpl createStore(InfoBannerStoreFactory factory, StoreLogic reducerLogic, Function1 commandMapper) {
        InfoBannerStoreFactory$createStore$1 transitionMapper = InfoBannerStoreFactory$createStore$1.INSTANCE;

        FunctionCallable eventHandler = new FunctionCallable(reducerLogic);

        EffectFunction effectHandler = new EffectFunction(1, transitionMapper);
        SideEffectFunction sideEffectHandler = new SideEffectFunction(1, commandMapper);
        // Each call builds a new state machine, so stores made by one factory share only its
        // config and dispatcher objects.
        StateMachine sdvSubscriber = new StateMachine(factory.storeConfig, eventHandler, effectHandler, sideEffectHandler);
        return new StoreImpl(sdvSubscriber, factory.storeDispatcher);
    }
}
