/*
 * Adapts an UpdateClient to the InAppUpdateManager interface: it starts update flows, queries
 * update info and keeps at most one UpdateListener of its own registered. The client comes from a
 * holder in Checks2.cachedHolder, which the first constructed instance creates under a lock, so
 * later instances reuse the same provider. Methods a and e act only when given an
 * AppUpdateInfoHolder; a also wires result callbacks and a listener to the caller's function, and
 * b undoes that registration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import app.metro.digital.leto.metro_android.main_activity.MainActivity;

import com.google.android.gms.tasks.Task;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppUpdateManager2 implements InAppUpdateManager {

    public UpdateListener listener;
    public final UpdateClient client;

    public AppUpdateManager2(Context context) {
        context.getClass();

        Context ctx;

        FunctionPredicate2 functionPredicate2;
        // Locking on Checks2.class makes the shared holder get created once even when several
        // threads construct managers together.
        synchronized (Checks2.class) {
            if (Checks2.cachedHolder == null) {

                // The application context is used when available; the given context is the
                // fallback only when getApplicationContext returns null.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    ctx = applicationContext;
                } else {
                    ctx = context;

                }

                WindowInsetsHandler windowInsetsHandler = new WindowInsetsHandler(ctx);
                Checks2.cachedHolder = new FunctionPredicate2(windowInsetsHandler);

            }

            functionPredicate2 = Checks2.cachedHolder;

        }

        UpdateClient updateClient = (UpdateClient) ((Provider3) functionPredicate2.function).getValue();
        updateClient.getClass();
        this.client = updateClient;
    }

    @Override
    public final void a(FlagsProvider flagsProvider, MainActivity mainActivity, MultiActionFunction1 multiActionFunction1) {

        flagsProvider.getClass();

        AppUpdateInfoHolder appUpdateInfoHolder;

        // Any other FlagsProvider type makes this a no-op: no flow is started and the listener is
        // left as it was.
        if ((flagsProvider instanceof AppUpdateInfoHolder) != true) {
            return;
        }

        appUpdateInfoHolder = (AppUpdateInfoHolder) flagsProvider;

        final AppUpdateInfo info = appUpdateInfoHolder.info;

        AppUpdateOptions appUpdateOptions = ValueType.of(0).isEnabled();

        Task startUpdateFlow = client.startUpdateFlow(info, mainActivity, appUpdateOptions);

        ParamsFunction codePathNeedsReload = new ParamsFunction(9, multiActionFunction1);

        // Two handlers are attached to the flow task, both ending at multiActionFunction1: one
        // through e, wrapped in ParamsFunction and FlatMapFunction, and one through c via
        // TaggedDelegate.
        startUpdateFlow.e(
                new FlatMapFunction(
                        14,
                        codePathNeedsReload)).c(new TaggedDelegate(12, multiActionFunction1));

        UpdateListener listener2 = new UpdateListener(multiActionFunction1);

        // Unregistering the old listener first keeps repeated calls from leaving several listeners
        // attached to the client.
        if (this.listener != null) {
            client.unregisterListener(this.listener);
        }
        client.registerListener(listener2);

        this.listener = listener2;

        Unit instance = Unit.INSTANCE;
    }

    @Override
    public final void b() {

        UpdateListener tmp = listener;

        if (tmp != null) {
            client.unregisterListener(tmp);
        }

        // Cleared so a later call does not try to unregister the same listener twice.
        listener = null;

    }

    @Override

    public final void c(Function1<? super ResultStatus, Unit> callback) {

        UpdateClient client = this.client;
        UpdateTask appUpdateInfo = client.getAppUpdateInfo();

        // The completion listener and the c handler both report to the same callback.
        appUpdateInfo.addOnCompleteListener(new ProductSlidersMapper(5, callback));
        appUpdateInfo.c(new ClientAvailabilityMapper(6, callback));
    }

    @Override
    public final io.reactivex.internal.operators.single.a d() {

        UpdateClient client = this.client;
        UpdateTask availableUpdateTask = client.getAvailableUpdateTask();

        availableUpdateTask.getClass();

        // Wraps the task in a Single built by LambdaAdapter2 and passes Absent.NONE to h; the
        // returned single then maps results through PlacementFlatMapper with a DispatchingMapper.
        MenuSingle negotiatedSingle = Single.d(new LambdaAdapter2(28, availableUpdateTask)).h(Absent.NONE);
        DispatchingMapper dispatchingMapper = new DispatchingMapper(14);
        PlacementFlatMapper placementFlatMapper = new PlacementFlatMapper(17, dispatchingMapper);

        return new io.reactivex.internal.operators.single.a<>(negotiatedSingle, placementFlatMapper);
    }

    @Override
    public final void e(FlagsProvider flagsProvider, Activity activity) {

        flagsProvider.getClass();

        AppUpdateInfoHolder appUpdateInfoHolder;

        if (flagsProvider instanceof AppUpdateInfoHolder) {

            appUpdateInfoHolder = (AppUpdateInfoHolder) flagsProvider;

            AppUpdateInfo appUpdateInfo = appUpdateInfoHolder.info;

            // Unlike a, a different option value is used, no result handlers or listener are
            // attached, and the started task is not kept.
            AppUpdateOptions appUpdateOptions = ValueType.of(1).isEnabled();
            this.client.startUpdateFlow(appUpdateInfo, activity, appUpdateOptions);

            Unit instance = Unit.INSTANCE;
            return;

        }
    }
}
