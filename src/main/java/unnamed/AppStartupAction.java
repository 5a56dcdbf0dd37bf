/*
 * An Rx Action whose kind field picks what run does. Kind 0 invokes a Kotlin Function0 held in
 * argument. Any other kind treats argument as the MetroApplication and does startup housekeeping
 * in order: it signals a StatusListener, initializes remote config, starts a one-time credit card
 * check guarded by a stored preference flag, clears pending JobScheduler jobs when there are too
 * many, and cancels two named WorkManager works.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardLocalDataSource;
import app.metro.digital.leto.metro_android.application.MetroApplication;
import app.metro.digital.leto.metro_android.core.rx.RxThrowable;

import io.reactivex.functions.Action;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class AppStartupAction implements Action {
    /**
     * Only 0 selects the Function0 branch; every other value runs the startup branch, so argument
     * must match the kind.
     */
    public final int kind;
    public final Object argument;

    public AppStartupAction(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            // argument must be a Function0 here, or the cast throws ClassCastException.
            case 0:
                ((Function0) obj).invoke();
                return;
            default:
                // Every kind except 0 reaches this branch, so argument must be a MetroApplication.
                MetroApplication metroApplication = (MetroApplication) obj;
                ArrayList moduleList = MetroApplication.moduleList;
                DiScope scope = ComposeNodeHelper.scopeOf(metroApplication);
                DiResolver resolver = DiContainer.resolver;
                // Stays null unless the scheduler service and its pending-job list are both
                // available, and then reaches the threshold check below as null.
                Integer pendingJobCount = null;
                ((StatusListener) DiLookup.get(resolver, StatusListener.class, scope, null, null)).onDone();
                // Each dependency is resolved from the shared resolver using the application's own
                // scope.
                RemoteConfigApi remoteConfigApi = (RemoteConfigApi) DiLookup.get(resolver, RemoteConfigApi.class, ComposeNodeHelper.scopeOf(metroApplication), null, null);
                Context applicationContext = metroApplication.getApplicationContext();
                // getClass acts as a null check, so a null context throws NullPointerException
                // before init is called.
                applicationContext.getClass();
                remoteConfigApi.init(applicationContext);
                CreditCardsDataManager dataManager = (CreditCardsDataManager) DiLookup.get(resolver, CreditCardsDataManager.class, ComposeNodeHelper.scopeOf(metroApplication), null, null);
                CreditCardLocalDataSource creditCardLocalDataSource = dataManager.localDataSource;
                PreferenceStore contextHolder = creditCardLocalDataSource.contextHolder;
                PreferenceKey.ProviderIndexChecked preferenceKey = PreferenceKey.ProviderIndexChecked.INSTANCE;
                // Read the stored flag (false when missing), process it, then store true
                io.reactivex.internal.operators.single.a storedFlag = RxSingles.singleWithKey(contextHolder.read(preferenceKey), Boolean.FALSE);
                CheckLambda checkLambda = new CheckLambda(6);
                PredicateLambda predicateLambda = new PredicateLambda(6, checkLambda);
                // Turns the stored flag into a Maybe: only a value that passes the predicate
                // reaches the flat-mapped completable, otherwise that step is skipped.
                SingleFilterMaybe filtered = new SingleFilterMaybe<>(storedFlag, predicateLambda);
                CaseLambda2 caseLambda = new CaseLambda2(2, dataManager);
                CallbackAdapter2 callbackAdapter = new CallbackAdapter2(7, caseLambda);
                // The whole chain, including the write of true, is subscribed on the data
                // manager's io scheduler rather than the calling thread.
                CompletableSubscribeOn completable = new MaybeFlatMapCompletable<>(filtered, callbackAdapter).d(creditCardLocalDataSource.contextHolder.write(preferenceKey, Boolean.TRUE))
                        .subscribeOn(dataManager.schedulers.io());
                RxThrowable rxThrowable = RxThrowable.instance;
                ThrowableLogger throwableLogger = dataManager.throwableLogger;
                rxThrowable.getClass();
                // Errors go to the data manager's throwable logger, and the subscription joins
                // dataManager.disposables so it ends when they are disposed.
                App.addTo(SubscribersKt.e(completable, RxThrowable.createFor(throwableLogger), 2), dataManager.disposables);
                // Any Throwable from the job and work cleanup is caught below, so startup carries
                // on even if a system service call fails.
                try {
                    Result.Companion companion = Result.Companion;
                    JobScheduler jobScheduler = metroApplication.getSystemService(JobScheduler.class);
                    if (jobScheduler != null) {
                        List<JobInfo> allPendingJobs = jobScheduler.getAllPendingJobs();
                        if (allPendingJobs != null) {
                            pendingJobCount = allPendingJobs.size();
                        }
                    }
                    // Too many pending jobs: drop them all
                    if (NumberUtils.orZero(pendingJobCount) > 20 && jobScheduler != null) {
                        jobScheduler.cancelAll();
                    }
                    // A fresh instance is looked up for each name, and each cancellation is handed
                    // over as a CancelWorkByNameTask instead of being run inline.
                    androidx.work.impl.a b = androidx.work.impl.a.b(metroApplication);
                    b.getClass();
                    CancelWorkByNameTask cancelTask = new CancelWorkByNameTask(b, "ServiceLoggerWorker");
                    b.d.d(cancelTask);
                    androidx.work.impl.a b2 = androidx.work.impl.a.b(metroApplication);
                    b2.getClass();
                    CancelWorkByNameTask cancelTask2 = new CancelWorkByNameTask(b2, "TOKEN_WORKER");
                    b2.d.d(cancelTask2);
                    return;
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    // The failure is wrapped but never stored or rethrown, so the error is
                    // dropped.
                    new Result.Failure(th);
                    return;
                }
        }
    }
}
