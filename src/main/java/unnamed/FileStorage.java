/*
 * Exposes save, delete and read operations keyed by a string name as Rx sources tied to the
 * background scheduler from the SchedulerProvider. Saving and deleting wrap action objects in a
 * Completable. Reading loads the named file under the app's files directory as UTF-8 text.
 */
package unnamed;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.text.Charsets;

public final class FileStorage implements CompletableRepository {

    public final Context context;
    public final SchedulerProvider schedulers;

    public FileStorage(Context context2, SchedulerProvider schedulerProvider) {
        this.context = context2;
        this.schedulers = schedulerProvider;
    }

    @Override
    public final CompletableSubscribeOn objects(String str, ShoppingBag bag) {
        CreateFileAction createFileAction = new CreateFileAction(this, str, bag);
        // The action is only wrapped here; its work is deferred to the Completable, which is
        // passed to o together with the background scheduler.
        return new CompletableFromAction(createFileAction).o(this.schedulers.background());
    }

    @Override
    public final CompletableSubscribeOn delete(String str) {
        DispatchingAction dispatchingAction = new DispatchingAction(3, this, str);
        return new CompletableFromAction(dispatchingAction).o(this.schedulers.background());
    }

    @Override
    public final MenuSingle fetchQuery(final String str) {
        Callable<String> readAction = new Callable<String>() {
            @Override
            public String call() throws Exception {
                try {
                    // The read runs only when the Single is subscribed, and then on the background
                    // scheduler.
                    return FileTexts.readText(new File(context.getFilesDir(), str), Charsets.UTF_8);
                } catch (FileNotFoundException ignored) {
                    // A missing file reads as an empty string instead of failing the Single; any
                    // other exception from the read still propagates out of call.
                    return "";
                }
            }
        };
        MenuSingle result = Single.fromCallable(readAction).k(this.schedulers.background()).m(600L, TimeUnit.MILLISECONDS, this.schedulers.background(), null).h("");
        return result;
    }
}
