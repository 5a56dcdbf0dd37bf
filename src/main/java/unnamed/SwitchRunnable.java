package unnamed;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.work.CoroutineWorker;
import androidx.work.impl.utils.futures.AbstractFuture;

import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.Link;
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.Links;
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment;

import com.appsflyer.AFLogger;

import io.appmetrica.analytics.coreutils.internal.buffering.DeferredBatchExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * A Runnable that selects one of several unrelated actions by kind and applies it to dataSpec.
 * Each branch casts dataSpec to its own type, so a kind paired with the wrong object throws
 * ClassCastException when run. Kinds 0 to 7 each have a branch, and any other value falls to the
 * default. The actions include signalling a worker's a_4, running a deferred action or scheduled
 * task, wiring a dialog's links into clickable text, tearing down a video surface, and telling
 * playback-rate listeners about the current state.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * This value chooses the branch in run. Any value outside 0 to 7, including a negative one,
     * reaches the default branch.
     */
    public final int kind;
    public final Object dataSpec;

    public SwitchRunnable(int i, Object target) {
        this.kind = i;
        this.dataSpec = target;
    }

    // The rate is not used; the runnable only notifies the listeners.
    public SwitchRunnable(PlaybackRateNotifier notifier, float rate) {
        // This constructor always uses the playback-rate branch.
        this.kind = 6;
        this.dataSpec = notifier;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.dataSpec;
        switch (i) {
            case 0:
                CoroutineWorker coroutineWorker = (CoroutineWorker) obj;
                // Nothing happens unless the worker's b.a holds an AbstractFuture.b. Only then is
                // a_4.c called with null.
                if (!(coroutineWorker.b.a instanceof AbstractFuture.b)) {
                    return;
                }
                coroutineWorker.a_4.c(null);
                return;
            case 1:
                DeferredBatchExecutor.c((DeferredBatchExecutor) obj);
                return;
            case 2:
                ((DeferredAction) obj).execute();
                return;
            case 3:
                ((ScheduledTask) obj).perform();
                return;
            case 4:
                RulesInfoDialogFragment rulesInfoDialogFragment = (RulesInfoDialogFragment) obj;
                // Missing arguments, a missing "extra_links" parcelable or a null link list each
                // end the run quietly, with no links set.
                Bundle arguments = rulesInfoDialogFragment.getArguments();
                if (arguments == null) {
                    return;
                }
                Links links = (Links) arguments.getParcelable("extra_links");
                if (links == null) {
                    return;
                }
                List<Link> links2 = links.getLinks();
                if (links2 == null) {
                    return;
                }
                // Each link becomes a pair of its text and a MultiActionFunction of kind 4 that
                // holds the link's Uri and the fragment. For example, two links give two pairs, in
                // list order.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(links2, 10));
                for (Link link : links2) {
                    String component1 = link.component1();
                    Uri component2 = link.component2();
                    arrayList.add(new Pair(component1, new MultiActionFunction(4, component2, rulesInfoDialogFragment)));
                }
                Pair[] pairArr = (Pair[]) arrayList.toArray(new Pair[0]);
                if (pairArr == null) {
                    return;
                }
                TextViewLinks.setupTextLinks((AppCompatTextView) rulesInfoDialogFragment.binding.linksText, Arrays.copyOf(pairArr, pairArr.length), 2);
                return;
            case 5:
                VideoSurfaceView surfaceView = (VideoSurfaceView) obj;
                // Listeners are told the surface is gone only if one exists, and they are told
                // before the texture and surface are released.
                Surface surface = surfaceView.surface;
                if (surface != null) {
                    Iterator<VideoSurfaceView.SurfaceListener> it = surfaceView.listeners.iterator();
                    while (it.hasNext()) {
                        it.next().onSurfaceDestroyed();
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run do nothing, because the null checks
                // above then skip every step.
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                return;
            case 6:
                // Each listener receives the same getInstance() value from the notifier's current
                // state.
                PlaybackRateNotifier.PlaybackRateState playbackRateState = ((PlaybackRateNotifier) obj).state;
                Iterator<PlaybackRateListener> it2 = playbackRateState.getListeners().iterator();
                while (it2.hasNext()) {
                    it2.next().onUpdate(playbackRateState.getInstance());
                }
                return;
            case 7:
                AFLogger.a((Function1) obj);
                return;
            default:
                io.appmetrica.analytics.impl.q2.a((io.appmetrica.analytics.impl.q2) obj);
                return;
        }
    }
}
