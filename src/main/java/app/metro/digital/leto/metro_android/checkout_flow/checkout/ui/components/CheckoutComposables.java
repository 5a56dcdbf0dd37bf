/*
 * Exposes two composable lambdas built once in the static initializer, each wrapping a block
 * object under a fixed integer key; the fields are static and final, so every caller shares the
 * same two instances.
 */
package app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.DependencyFactory7;
import unnamed.ServiceDefinition;

public final class CheckoutComposables {
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;

    static {
        ServiceDefinition serviceDefinition = new ServiceDefinition((byte) 0, 10);
        firstLambda = new ComposableLambdaImpl(-822609847, serviceDefinition, false);
        DependencyFactory7 dependencyFactory7 = new DependencyFactory7(12);
        secondLambda = new ComposableLambdaImpl(1152538790, dependencyFactory7, false);
    }
}
