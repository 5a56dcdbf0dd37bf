/*
 * A Callable whose kind field chooses its work. Kind 0 reports whether a basket effect handler's
 * connectivity manager has a usable network; any other kind passes argument to S.a and returns
 * that result.
 */
package unnamed;

import android.net.ConnectivityManager;

import app.metro.digital.leto.metro_android.basket_flow.tea.BasketEffectHandler;

import io.appmetrica.analytics.impl.S;
import io.appmetrica.analytics.impl.W;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object argument;

    public CallableTask(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            case 0:
                BasketEffectHandler basketEffectHandler = (BasketEffectHandler) obj;
                NetworkAvailability tokenProvider = basketEffectHandler.tokenProvider;
                ConnectivityManager connectivityManager = basketEffectHandler.connectivityManager;
                // getClass only null-checks the token provider; the static hasUsableNetwork call
                // below does not use the instance.
                tokenProvider.getClass();
                // The boolean is returned boxed because call returns Object.
                return NetworkAvailability.hasUsableNetwork(connectivityManager);
            default:
                return S.a((W) obj);
        }
    }
}
