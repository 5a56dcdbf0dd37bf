/*
 * Runs one of three deferred actions chosen by kind, casting target and argument to the types that
 * action needs. Kind 0 walks a transition effect's entries and passes each operation's non-null
 * view, with the container, to that operation's a_4.c. Kind 1 folds a playback update into a
 * media3 player's fields and, once the player's G counter drops to zero, passes the result on
 * through x0. Any other kind notifies every playback-rate listener. Callers must pair kind with
 * matching target and argument types, or the casts throw ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlaybackRate;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class DispatchRunnable5 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable5(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DefaultSpecialEffectsController.TransitionEffect transitionEffect = (DefaultSpecialEffectsController.TransitionEffect) target;
                ViewGroup container = (ViewGroup) argument;
                container.getClass();
                Iterator iterator = transitionEffect.c.iterator();

                while (iterator.hasNext()) {
                    SpecialEffectsController.Operation operation = ((DefaultSpecialEffectsController.g) iterator.next()).a_4;
                    View view = operation.c.getView();
                    // Operations whose view is null are skipped.
                    if (view != null) {
                        operation.a_4.c(view, container);
                    }
                }
                return;
            }
            case 1: {
                androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) target;
                androidx.media3.exoplayer.g.d update = (androidx.media3.exoplayer.g.d) argument;
                // update.c is subtracted from G, and the rest of this case runs only when the
                // result is exactly 0. For example, G of 2 and c of 1 leaves 1 and only records
                // the position flags.
                int remaining = player.G - update.c;
                player.G = remaining;

                boolean positionReset = update.d;
                if (positionReset) {
                    player.H = update.e;
                    player.I = true;
                }
                if (remaining == 0) {
                    Timeline timeline = update.b.timeline;

                    // Moving from a non-empty timeline to an empty one resets i0 to -1 and j0 to
                    // 0.
                    if (!player.h0.timeline.isEmpty() && timeline.isEmpty()) {
                        player.i0 = -1;
                        player.j0 = 0L;
                    }

                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be a ConcatenatedSource whose child timelines
                        // match the entries of player.o one to one. checkState enforces the equal
                        // count before each child is stored in its o entry.
                        List list = Arrays.asList(((ConcatenatedSource) timeline).timelines);
                        Checks2.checkState(list.size() == player.o.size());
                        for (int i1 = 0; i1 < list.size(); ++i1) {
                            ((androidx.media3.exoplayer.e.d) player.o.get(i1)).b = (Timeline) list.get(i1);
                        }
                    }
                    boolean pendingDiscontinuity = player.I;

                    boolean isNewPeriod = true;
                    // -9223372036854775807 is passed on unchanged whenever no new-period position
                    // is computed.
                    long positionUs = -9223372036854775807L;
                    if (pendingDiscontinuity) {
                        // A discontinuity counts as a new period only when the period id or the
                        // requested position differs from the player's current h0 state.
                        if (!update.b.periodId.equals(player.h0.periodId) || update.b.requestedPositionUs != player.h0.positionUs) {
                            isNewPeriod = true;
                        } else {
                            isNewPeriod = false;
                        }

                        if (isNewPeriod) {
                            // For non-ad periods in a non-empty timeline, the period's
                            // positionInWindowUs is added, so requested 5000 with an offset of
                            // 1000 gives 6000. Ads and empty timelines use the requested position
                            // as is.
                            if (!timeline.isEmpty() && !update.b.periodId.isAd()) {
                                PlaybackState playbackState = update.b;
                                CallbackHolder3.PeriodId periodId = playbackState.periodId;
                                long discontinuityPositionUs = playbackState.requestedPositionUs;
                                Object periodUid = periodId.periodUid;
                                Timeline.Period period = player.n;
                                timeline.getPeriodByUid(periodUid, period);
                                positionUs = discontinuityPositionUs + period.positionInWindowUs;
                            } else {
                                positionUs = update.b.requestedPositionUs;
                            }
                        }
                    } else {
                        isNewPeriod = false;
                        positionUs = -9223372036854775807L;
                    }

                    player.I = false;
                    player.x0(update.b, 1, isNewPeriod, player.H, positionUs, -1, false);
                }
                return;
            }
            default: {
                PlaybackRateNotifier notifier = (PlaybackRateNotifier) target;
                PlayerConstants$PlaybackRate rate = (PlayerConstants$PlaybackRate) argument;
                // getClass rejects a null rate before any listener runs. Each listener receives
                // the state's instance together with the rate.
                rate.getClass();
                PlaybackRateNotifier.PlaybackRateState state = notifier.state;
                for (PlaybackRateListener listener : state.getListeners()) {
                    listener.onPlaybackRateChange(state.getInstance(), rate);
                }
                return;
            }
        }
    }


}
