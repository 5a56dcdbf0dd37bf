/*
 * Builds fragment result registries. create wraps the action in a FunctionAdapter and passes it to
 * the registry along with the key and two providers. The three $default helpers fill in defaults
 * for a dialog fragment, a base fragment and the main activity. Each helper builds its own
 * subscription-controller and lifecycle-owner providers from the host and passes the host as the
 * saved-state holder. Their int mask marks which optional arguments the caller left out.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoreFactoryKt {
    public static final <Value> FragmentResultRegistry<Value> create(FragmentResults<Value> fragmentResults, String key, Function2<? super FragmentResultRegistry.ListeningOptions, ? super Value, Unit> action, Function0<? extends SubscriptionController> subscriptionControllerProvider, Function0<? extends ActionRunner2> lifecycleOwnerProvider, SavedStateRegistryHolder savedStateRegistryHolder) {
        // Wrapping the action in FunctionAdapter makes the listener's equality depend on the
        // wrapped function.
        return new FragmentResultRegistry<>(fragmentResults, key, new FunctionAdapter(action), subscriptionControllerProvider, lifecycleOwnerProvider, savedStateRegistryHolder);
    }

    public static FragmentResultRegistry createForFragment$default(BaseMvpDialogFragment baseFragment3, FragmentResults fragmentResults, String str, Function2 function2, int i) {
        // Bit 2 means the key was omitted, so the results' default key is used. For example, a
        // mask of 2 or 6 takes the default, while 0 or 4 keeps str.
        if ((i & 2) != 0) {
            str = fragmentResults.getDefaultKey();
        }
        FragmentSubscriptionFactory subscriptionControllerProvider = new FragmentSubscriptionFactory(8, baseFragment3);
        PresenterFactory2 lifecycleOwnerProvider = new PresenterFactory2(8, baseFragment3);
        return create(fragmentResults, str, function2, subscriptionControllerProvider, lifecycleOwnerProvider, baseFragment3);
    }

    public static FragmentResultRegistry createForBaseFragment$default(BaseFragment baseFragment, FragmentResults fragmentResults, String str, Function0 function0, Function2 function2, int i) {
        String requestKey;
        if ((i & 2) != 0) {
            requestKey = fragmentResults.getDefaultKey();
        } else {
            requestKey = str;
        }
        // Bit 4 means no subscription-controller provider was passed, so one built from the
        // fragment is used instead. A mask of 6 defaults both the key and this provider.
        if ((i & 4) != 0) {
            function0 = new ActionRunner3(5, baseFragment);
        }
        Function0 subscriptionControllerProvider = function0;
        LambdaDispatcher3 lambdaDispatcher3 = new LambdaDispatcher3(1, baseFragment);
        return create(fragmentResults, requestKey, function2, subscriptionControllerProvider, lambdaDispatcher3, baseFragment);
    }

    public static FragmentResultRegistry createForActivity$default(MainActivity mainActivity, FragmentResults fragmentResults, String str, Function2 function2, int i) {
        String requestKey;
        if ((i & 2) != 0) {
            requestKey = fragmentResults.getDefaultKey();
        } else {
            requestKey = str;
        }
        // The activity gets its own providers, and the activity itself serves as the saved-state
        // holder.
        ActionDispatcher4 subscriptionControllerProvider = new ActionDispatcher4(4, mainActivity);
        ActivityLifecycleOwnerFactory lifecycleOwnerProvider = new ActivityLifecycleOwnerFactory(mainActivity, 0);
        return create(fragmentResults, requestKey, function2, subscriptionControllerProvider, lifecycleOwnerProvider, mainActivity);
    }
}
