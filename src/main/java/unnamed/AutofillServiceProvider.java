/*
 * Holds four final, untyped slots that one of two constructors fills. The first constructor stores
 * four providers, which get() resolves on each call into a new AutofillDispatcher. The second sets
 * up autofill for a Compose view and keeps the view, a cache holder, the system AutofillManager
 * and the view's AutofillId. Because the fields are final, the role an instance plays is fixed
 * when it is built.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.concurrent.Executor;

public final class AutofillServiceProvider
implements Annotated,
TypedReference {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AutofillServiceProvider(Provider provider, Provider provider2, LazyProvider lazyProvider, Provider provider3) {
        this.first = provider;
        this.second = provider2;
        this.third = lazyProvider;
        this.fourth = provider3;
    }

    public AutofillServiceProvider(AndroidComposeView view, LinkedCacheHolder linkedCacheHolder) {
        this.first = view;
        this.second = linkedCacheHolder;
        // If the system service lookup returns null, the constructor stops here, before any field
        // past second is assigned.
        AutofillManager autofillManager = view.getContext().getSystemService(AutofillManager.class);
        if (autofillManager == null) {
            ParameterJsonAdapter.throwIllegalState("Autofill service could not be located.");
            throw null;
        }
        this.third = autofillManager;
        // The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the platform includes this view in
        // autofill.
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        if (autofillId == null) {
            throw ParameterJsonAdapter.failUnreachable("Required value was null.");
        }
        this.fourth = autofillId;
    }

    @Override
    public Object get() {
        // Only instances built with the four-provider constructor can serve get(), because it
        // casts each field back to its provider type. The providers are queried again on every
        // call.
        Executor executor = (Executor) ((Provider) this.first).get();
        StoreService store = (StoreService) ((Provider) this.second).get();
        SchedulerService scheduler = (SchedulerService) ((LazyProvider) this.third).get();
        TaskRunner taskRunner = (TaskRunner) ((Provider) this.fourth).get();
        return new AutofillDispatcher(executor, store, scheduler, taskRunner);
    }
}
