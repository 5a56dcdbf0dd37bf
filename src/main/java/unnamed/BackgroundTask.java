/*
 * Runs one of three jobs on a worker thread, chosen by type, with target cast to whatever that job
 * needs. Type 0 loops forever, handing each queued element to the target. Type 1 fails an RPC with
 * a timeout. Any other type clears an expired stored app set ID and its last-used time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import java.io.IOException;

public final class BackgroundTask implements Runnable {
    public final int type;
    public final Object target;

    /**
     * type selects the branch in run, and obj must be of the class that branch casts to; otherwise
     * run throws ClassCastException.
     */
    public BackgroundTask(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object object = this.target;
        switch (i) {
            case 0:
                com.bumptech.glide.load.engine.a resources = (com.bumptech.glide.load.engine.a) object;
                // Drains the reference queue until the thread is stopped; an interrupt only restores the flag.
                while (true) {
                    try {
                        // Each element taken is passed on before the next blocking call, and the
                        // loop has no exit, so this case never falls through to case 1.
                        resources.b((com.bumptech.glide.load.engine.a.a_2) resources.c.remove());
                        continue;
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 1:
                IOException timeout = new IOException("TIMEOUT");
                // The warning is logged only when trySetException returns true; when it returns
                // false the task ends silently.
                if (((RpcCompletionSource) object).trySetException(timeout)) {
                    Log.w("Rpc", "No response");
                }
                return;
            default:
                Context context = ((com.google.android.gms.internal.appset.b) object).a;
                // -1 means no time was recorded: l2 then stays -1 and nothing is cleared.
                long l = com.google.android.gms.internal.appset.b.a(context).getLong("app_set_id_last_used_time", -1L);
                long l2 = -1L;
                if (l != -1L) {
                    // The expiry is the last-used time plus a fixed 33696000000 ms. For example, a
                    // time of 1000 gives 33696001000, and both entries are cleared only once the
                    // current time is past that.
                    l2 = l + 33696000000L;
                }
                if (l2 != -1L && System.currentTimeMillis() > l2) {
                    Editor editor = com.google.android.gms.internal.appset.b.a(context).edit();
                    editor.remove("app_set_id");
                    if (!editor.commit()) {
                        CharSequence charSequence = String.valueOf(context.getPackageName());
                        charSequence = charSequence.length() != 0 ? "Failed to clear app set ID generated for App ".concat((String) charSequence) : new String("Failed to clear app set ID generated for App ");
                        Log.e("AppSet", (String)charSequence);
                    }
                    // The timestamp is removed from the store opened by the name
                    // app_set_id_storage even if the earlier commit failed, since each failed
                    // commit is only logged.
                    Editor storageEditor = context.getSharedPreferences("app_set_id_storage", 0).edit();
                    storageEditor.remove("app_set_id_last_used_time");
                    if (!storageEditor.commit()) {
                        String charSequence3 = String.valueOf(context.getPackageName());
                        charSequence3 = charSequence3.length() != 0 ? "Failed to clear app set ID last used time for App ".concat((String) charSequence3) : new String("Failed to clear app set ID last used time for App ");
                        Log.e("AppSet", (String) charSequence3);
                    }
                }
                return;
        }
    }
}
