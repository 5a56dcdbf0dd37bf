/*
 * Runs one of eight small deferred actions chosen by kind, casting target to the type that action
 * needs. The actions finish a fragment transition effect, deliver a player message on another
 * thread, lift a TextView by half its height, set a controller state, dispose a held resource,
 * persist a changed user id, show the soft keyboard and hide an overlay. The secondary constructor
 * fixes kind 1 for message delivery.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayerImplInternal
import androidx.media3.exoplayer.PlayerMessage
import kotlin.jvm.internal.Ref

class DispatchRunnable7(
    private val kind: Int,
    private val target: Any,
) : Runnable {
    // The owner is not used; only the message is delivered.
    constructor(owner: ExoPlayerImplInternal, message: PlayerMessage) : this(1, message)

    override fun run() {
        when (kind) {
            0 -> {
                with(target as DefaultSpecialEffectsController.TransitionEffect) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "Transition for all operations has completed")
                    }

                    // Each recorded info is notified with this effect once the whole transition
                    // has completed.
                    c.forEach { info ->
                        info.a_4.c(this)
                    }
                }
            }

            1 -> {
                val message = target as PlayerMessage
                try {
                    // Entering and leaving the message's monitor makes writes by any thread that
                    // held the same lock visible here before the handler runs.
                    synchronized(message) { }
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // The finally block marks the message processed whether or not the handler
                        // throws.
                        message.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // The failure is logged first and then rethrown, so it still propagates to the
                    // caller.
                    ErrorUtils.rethrow(e)
                }
            }

            2 ->
                with(target as TextView) {
                    // Integer division comes first: a height of 45 gives -22, so the view moves up
                    // by 22 pixels.
                    translationY = (-height / 2).toFloat()
                }

            3 -> (target as StateController).setState(2)

            // A null element is skipped, so running this twice or before assignment does nothing.
            4 -> (target as Ref.ObjectRef<DisposableResource?>).element?.dispose()

            5 ->
                with(target as CrashlyticsUserData) {
                    val (doUpdate, idToUpdate) =
                        synchronized(userIdReference) {
                            // The mark flags an unsaved change; clearing it under the lock while
                            // keeping the id means only one run writes each change.
                            if (userIdReference.isMarked()) {
                                val reference = userIdReference.getReference()
                                userIdReference.set(reference, false)
                                true to reference
                            } else {
                                false to null
                            }
                        }

                    if (doUpdate) {
                        // The write happens outside the lock, so other threads are not blocked on
                        // storage.
                        store.writeUserId(sessionId, idToUpdate)
                    }
                }

            6 ->
                with(target as View) {
                    val imm = context.getSystemService(InputMethodManager::class.java)
                    // SHOW_IMPLICIT asks for the keyboard without forcing it.
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }

            else -> (target as Overlay.Controller).hide(false, false)
        }
    }
}
