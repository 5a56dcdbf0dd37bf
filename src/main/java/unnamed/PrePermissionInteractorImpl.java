/*
 * Builds RxJava pipelines over the list of pre-permission types read from the preference store,
 * and sets two flags on a Flags3 object. requestPermission sets isEnabled, then flat-maps the
 * stored list into a Completable built from the type and this interactor. observePermissionStatus
 * passes the stored list through two mapping steps built from the type and this interactor.
 * setPrePermissionShown only records isVisible and returns the shared EmptyCompletable.
 */
package unnamed;

import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;

import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import kotlin.collections.EmptyList;

public final class PrePermissionInteractorImpl implements PrePermissionInteractor {

    public final PreferenceStore settingsStore;
    public final Flags3 permissionFlags;

    public PrePermissionInteractorImpl(PreferenceStore settingsStore, Flags3 permissionFlags) {
        settingsStore.getClass();
        permissionFlags.getClass();
        this.settingsStore = settingsStore;
        this.permissionFlags = permissionFlags;
    }

    @Override
    public final SingleFlatMapCompletable requestPermission(PrePermissionType type) {
        // The flag is set as soon as the method is called, before anyone subscribes to the
        // returned Completable, and it stays set even if nobody ever subscribes.
        permissionFlags.isEnabled = true;
        // EmptyList is the fallback for the stored types, and this interactor is passed in so the
        // flat-map step can use it.
        io.reactivex.internal.operators.single.a storedTypes = RxFallbacks.withFallback(settingsStore.singleFor(PreferenceKey.PrePermissionTypesKey.INSTANCE), EmptyList.INSTANCE);
        ReplaceOldNumberRequestBody replaceOldNumberRequestBody = new ReplaceOldNumberRequestBody(3, type, this);
        CallbackAdapter4 callbackAdapter4 = new CallbackAdapter4(25, replaceOldNumberRequestBody);
        return new io.reactivex.internal.operators.single.SingleFlatMapCompletable(storedTypes, callbackAdapter4);
    }

    @Override
    public final io.reactivex.internal.operators.single.a observePermissionStatus(PrePermissionType type) {
        // Only this method checks the type for null up front. requestPermission passes it on
        // unchecked.
        type.getClass();
        io.reactivex.internal.operators.single.a storedTypes = RxFallbacks.withFallback(settingsStore.singleFor(PreferenceKey.PrePermissionTypesKey.INSTANCE), EmptyList.INSTANCE);
        MultiCaseFunction3 multiCaseFunction3 = new MultiCaseFunction3(10, type);
        DispatchingFunction2 dispatchingFunction2 = new DispatchingFunction2(18, multiCaseFunction3);
        io.reactivex.internal.operators.single.a mappedTypes = new io.reactivex.internal.operators.single.a(storedTypes, dispatchingFunction2);
        CaseDispatchFunction2 caseDispatchFunction2 = new CaseDispatchFunction2(15, this);
        ResultMapper9 resultMapper9 = new ResultMapper9(20, caseDispatchFunction2);
        return new io.reactivex.internal.operators.single.a(mappedTypes, resultMapper9);
    }

    @Override
    public final EmptyCompletable setPrePermissionShown(boolean newVal) {
        // The flag changes at call time, whether or not the returned completable is ever
        // subscribed.
        this.permissionFlags.isVisible = newVal;
        EmptyCompletable emptyCompletable = EmptyCompletable.INSTANCE;
        emptyCompletable.getClass();
        return emptyCompletable;
    }
}
