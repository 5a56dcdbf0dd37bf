/*
 * Handles completion of a task whose result is a ReviewInfo. A failure goes to onError. On
 * success, the host and that result go to the provider's review manager, and listeners are
 * attached to the returned PlayTask.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.functions.Function0;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final ReviewManagerProvider provider;
    public final androidx.fragment.app.c host;
    public final ErrorCallback onError;
    public final Function0 onFinished;

    public ReviewCompleteListener(ReviewManagerProvider provider, androidx.fragment.app.c host, ErrorCallback onError, Function0 onFinished) {
        this.provider = provider;
        this.host = host;
        this.onError = onError;
        this.onFinished = onFinished;
    }

    @Override
    public final void onComplete(Task task) {
        boolean successful = task.isSuccessful();
        ErrorCallback callback = this.onError;
        if (!successful) {
            Exception exception = task.getException();
            if (exception == null) {
                // A failed task with no exception still reports an error, as
                // RuntimeException("Unknown error"), so onError is invoked on every failure.
                exception = new RuntimeException("Unknown error");
            }
            callback.invoke(exception);
            return;
        }
        PlayTask flow = this.provider.reviewManager.a(this.host, (ReviewInfo) task.getResult());
        Function0 function0 = this.onFinished;
        // onFinished runs through a completion listener on TaskExecutors.DEFAULT, while failures
        // of the second task reach the same onError as the first.
        flow.addOnCompleteListener(TaskExecutors.DEFAULT, new DispatchingCallback28(11, new LambdaDispatch(10, function0)));
        flow.addOnFailureListener(new DispatchingCallback2(16, callback));
    }
}
