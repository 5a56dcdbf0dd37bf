/*
 * Callback with three hooks: update info, a typed success result, or a failure.
 */
package unnamed;

public interface AppUpdateCallback<T> {

    void onUpdateInfo(ru.rustore.sdk.appupdate.p update);

    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
