/*
 * Runs one of several deferred actions chosen by taskType, casting the two stored arguments to
 * whatever that branch needs; a mismatched argument type fails with ClassCastException when run()
 * executes. Types 0 and 6 pass an Exception to a call reached through fields of arg1. Type 1
 * queues a DispatchRunnable on a camera thread, and type 3 completes a task source. Type 5, or any
 * unlisted value, falls to the default branch.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import app.metro.ds.tooltip.MetroTooltip;

import com.appsflyer.internal.AFj1lSDK;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.varioqub.config.OnFetchCompleteListener;

import io.appmetrica.analytics.impl.Cd;

import java.util.List;

public final class TaskRunnable3 implements Runnable {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;

    public TaskRunnable3(int type, Object arg1, Object arg2) {
        this.taskType = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int type = this.taskType;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (type) {
            case 0: {
                androidx.media3.exoplayer.audio.a audioSource = (androidx.media3.exoplayer.audio.a) arg1;
                Exception exc = (Exception) arg2;
                androidx.media3.exoplayer.e.b listener = audioSource.b;
                int sdkInt = BinarySearch.sdkInt;
                listener.this$0.q.Y(exc);
                return;
            }
            case 1: {
                CameraInstance cameraInstance = (CameraInstance) arg1;
                PreviewCallback callback = (PreviewCallback) arg2;
                // When the camera is not open, the request is dropped with only a log line;
                // otherwise a type-1 DispatchRunnable for the same camera and callback goes onto
                // the camera thread's queue.
                if (!cameraInstance.opened) {
                    Log.d("oy0", "Camera is closed, not requesting preview");
                    return;
                } else {
                    cameraInstance.cameraThread.enqueue(new DispatchRunnable(1, cameraInstance, callback));
                    return;
                }
            }
            case 2:
                Cd.a((Cd) arg1, (List) arg2);
                return;
            case 3:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) arg1;
                TaskSource taskSource = (TaskSource) arg2;
                // Whatever a() returns or throws ends up in taskSource, so an exception from a()
                // does not escape run().
                try {
                    taskSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskSource.setException(e);
                    return;
                }
            case 4:
                MetroTooltip.showForAnchor((MetroTooltip) arg1, (View) arg2);
                return;
            case 6:
                SeekOwner seekOwner = (SeekOwner) arg1;
                Exception exc2 = (Exception) arg2;
                androidx.media3.exoplayer.e.b listener2 = seekOwner.b;
                int sdkInt2 = BinarySearch.sdkInt;
                listener2.this$0.q.z(exc2);
                return;
            // Reached by type 5 and any other unlisted value.
            default:
                AFj1lSDK.e((AFj1lSDK) arg1, (Runnable) arg2);
                return;
        }
    }
}
