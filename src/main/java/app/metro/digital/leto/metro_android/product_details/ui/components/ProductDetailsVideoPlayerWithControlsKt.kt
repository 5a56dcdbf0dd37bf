/*
 * Renders an inline video player with tap-driven controls and, while the state's isFullscreen flag
 * is true, a dialog in place of the inline view. VideoPlayerWithControls keeps four saved values
 * keyed on videoUrl and builds one ExoPlayer when its slot is empty. It wraps both in a
 * VideoPlayerState and hands that state to a set of keyed effects, a tap handler, VideoSurface and
 * VideoControls. Each composable folds per-argument flags into a dirty mask and takes its D() path
 * instead of its body when the mask shows every argument with its lower flag. formatTime turns
 * milliseconds into a minutes:seconds string.
 */
@file:Suppress("UNCHECKED_CAST")

package app.metro.digital.leto.metro_android.product_details.ui.components

import android.content.Context

import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.o
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.c
import androidx.compose.ui.graphics.f
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.e

import unnamed.DispatchingFunction0
import unnamed.DispatchFunction0
import unnamed.ComposeNodeHelper
import unnamed.TaggedInvoker
import unnamed.ChaCha20KeyParser
import unnamed.LambdaDispatcher2
import unnamed.LongValueProperty
import unnamed.Checks2
import unnamed.ProviderFactory
import unnamed.VideoPlayerState
import unnamed.UtilityCallbacks
import unnamed.js7
import unnamed.MultiBranchLambda
import unnamed.HttpResponseReader
import unnamed.lx5
import unnamed.TimerSliderContent
import unnamed.VideoControlsRestartLambda
import unnamed.Alignment2
import unnamed.LongStateInitializer
import unnamed.ActionRunner2
import unnamed.MultiLambdaFunction
import unnamed.ActionDispatcher4
import unnamed.ps2
import unnamed.WebViewEffects
import unnamed.DispatchingLambda4
import unnamed.AppColors
import unnamed.TapGestureHandler
import unnamed.wsa
import unnamed.MutableBooleanState
import unnamed.LambdaDispatch
import unnamed.ComposableLambdas2
import unnamed.ActionInvoker2
import unnamed.StringResources
import unnamed.ScreenLambda3
import unnamed.RestartLambda
import unnamed.PlayStateInitializer
import unnamed.TaggedRestartLambda
import unnamed.VisibilityStateInitializer

import www.metro.com.R

fun VideoDialog(state: VideoPlayerState, onDismissRequest: () -> Unit, composer: Composer, changed: Int) {
    val restartComposer = composer.g(1811734386)
    // Each argument gets a two-value flag in its own 3-bit slot: state 4 or 2, onDismissRequest 32
    // or 16, both ORed with the caller's changed bits.
    val dirty = (if (restartComposer.x(state)) 4 else 2) or changed or (if (restartComposer.x(onDismissRequest)) 32 else 16)
    // 0x13 keeps bit 0 and the lower flag of each slot, so the test passed to n is false only when
    // both arguments read their lower flag and bit 0 is clear, e.g. 2 | 16 = 18.
    if (restartComposer.n(dirty and 1, (dirty and 0x13) != 18)) {
        // onDismissRequest's flags sit at 16/32 and are shifted down by 3 into 2/4, the callee's
        // first slot, with 0x1b0 (432) filling the next slots; a changed callback, 32, becomes 4 |
        // 432 = 436.
        androidx.compose.ui.window.a.a(
            onDismissRequest,
            ps2(SecureFlagPolicy.Inherit, false, false),
            ComposableLambdas2.b(12806907, ScreenLambda3(12, state), restartComposer),
            restartComposer,
            ((dirty shr 3) and 0xe) or 0x1b0,
            0
        )
    } else {
        restartComposer.D()
    }
    // When W() yields a holder, its d gets a lambda that keeps the caller's original changed
    // value, not dirty, along with both arguments.
    restartComposer.W()?.d = RestartLambda(changed, 5, state, onDismissRequest)
}


fun VideoPlayerWithControls(
    videoUrl: String,
    modifier: c,
    onSeek: (Long) -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.g(-842559938)
    // Slot flags: videoUrl 4/2, modifier 32/16, onSeek 256/128, onDismiss 2048/1024; the first two
    // are tested through J, the callbacks through x.
    val dirty = changed or (if (restartComposer.J(videoUrl)) 4 else 2) or (if (restartComposer.J(modifier)) 32 else 16) or
        (if (restartComposer.x(onSeek)) 256 else 128) or (if (restartComposer.x(onDismiss)) 2048 else 1024)
    // 0x493 keeps bit 0 and every lower flag, and 1170 is 2 + 16 + 128 + 1024, so the test is
    // false only when all four arguments read their lower flag and bit 0 is clear.
    if (restartComposer.n(dirty and 1, (dirty and 0x493) != 1170)) {
        val shifted = dirty shr 3
        // Repacks the flags into consecutive slots without modifier: videoUrl stays in 0xe, onSeek
        // moves from 0x380 to 0x70 and onDismiss from 0x1c00 to 0x380, e.g. onSeek's 256 becomes
        // 32.
        val stateDirty = (shifted and 0x380) or ((dirty and 0xe) or (shifted and 0x70))
        // Context and ActionRunner2 are read through L and cast; both later take part in effect
        // keys.
        val context = restartComposer.L(AndroidCompositionLocals_androidKt.b) as Context
        val actionRunner = restartComposer.L(lx5.a) as ActionRunner2
        // The localized label is handed to the state built below.
        val videoLabel = StringResources.A(restartComposer, R.string.video)
        // Each cached slot below is compared with this sentinel by identity, and a slot equal to
        // it gets a newly built value.
        val empty = Composer.a.a

        // The four saved values share one shape: the initializer is cached in a slot, then passed
        // with arrayOf(videoUrl) as the only key array.
        var progressInitializer = restartComposer.v()
        if (progressInitializer === empty) {
            progressInitializer = LongStateInitializer(2)
            restartComposer.o(progressInitializer)
        }
        // This result is cast to LongValueProperty; the next three are cast to
        // MutableBooleanState.
        val progress = androidx.compose.runtime.saveable.b.b(
            arrayOf<Any>(videoUrl), null, progressInitializer as () -> Any?, restartComposer, 3072, 6
        ) as LongValueProperty

        var playWhenReadyInitializer = restartComposer.v()
        if (playWhenReadyInitializer === empty) {
            playWhenReadyInitializer = PlayStateInitializer(5)
            restartComposer.o(playWhenReadyInitializer)
        }
        val playWhenReady = androidx.compose.runtime.saveable.b.b(
            arrayOf<Any>(videoUrl), null, playWhenReadyInitializer as () -> Any?, restartComposer, 3072, 6
        ) as MutableBooleanState

        var isMutedInitializer = restartComposer.v()
        if (isMutedInitializer === empty) {
            isMutedInitializer = ProviderFactory(10)
            restartComposer.o(isMutedInitializer)
        }
        val isMuted = androidx.compose.runtime.saveable.b.b(
            arrayOf<Any>(videoUrl), null, isMutedInitializer as () -> Any?, restartComposer, 3072, 6
        ) as MutableBooleanState

        var isVisibleInitializer = restartComposer.v()
        if (isVisibleInitializer === empty) {
            isVisibleInitializer = VisibilityStateInitializer(6)
            restartComposer.o(isVisibleInitializer)
        }
        val isVisible = androidx.compose.runtime.saveable.b.b(
            arrayOf<Any>(videoUrl), null, isVisibleInitializer as () -> Any?, restartComposer, 3072, 6
        ) as MutableBooleanState

        // The player is built once and kept in the composition
        var cachedPlayer = restartComposer.v()
        // The builder's v flag is checked through Checks2.p before it is set to true, and e()
        // makes the player from that builder. The saved isMuted and playWhenReady values are read
        // only here, so later changes to them do not pass through these setup calls.
        if (cachedPlayer === empty) {
            val builder = ExoPlayer.b(context)
            Checks2.p(!builder.v)
            builder.v = true
            val player = e(builder)
            player.O(0)
            // Muted maps to 0.0f and unmuted to 1.0f.
            player.H(if (isMuted.value as Boolean) 0.0f else 1.0f)
            player.k(playWhenReady.value as Boolean)
            restartComposer.o(player)
            cachedPlayer = player
        }
        val exoPlayer = cachedPlayer as ExoPlayer

        val playerChanged = restartComposer.J(exoPlayer)
        // With the videoUrl slot holding only 2 or 4 this yields 4 or 2, so J(videoUrl) is
        // consulted only when changed put bit 3 into the slot, e.g. 8 | 2 = 10 gives 10 xor 6 = 12
        // > 4.
        val urlBits = (stateDirty and 0xe) xor 6
        // The state is rebuilt when the URL slot reads 4, when that J call returns true, or when
        // playerChanged is set; changes to onSeek or onDismiss alone do not rebuild it.
        val stateInvalid = ((urlBits > 4 && restartComposer.J(videoUrl)) || (stateDirty and 6) == 4) or playerChanged
        var cachedState = restartComposer.v()
        if (stateInvalid || cachedState === empty) {
            cachedState = VideoPlayerState(exoPlayer, onSeek, onDismiss, videoLabel, progress, playWhenReady, isMuted, isVisible)
            restartComposer.o(cachedState)
        }
        val state = cachedState as VideoPlayerState
        // Reassigned on every run of the body so a reused state holds the latest callbacks even
        // though they do not invalidate it.
        state.onSeek = onSeek
        // isFullscreen and isProgressDriven are kept as state objects and their values are read
        // later, so the branches below follow the state's current flags.
        val isFullscreen = state.isFullscreen
        val isProgressDriven = state.isProgressDriven
        state.onDismiss = onDismiss

        // Each effect below caches its lambda and rebuilds it when any captured object is flagged
        // by x; the first argument to WebViewEffects.b is the key, here exoPlayer.
        val playerEffectInvalid = restartComposer.x(state) or restartComposer.x(exoPlayer)
        var playerEffect = restartComposer.v()
        if (playerEffectInvalid || playerEffect === empty) {
            playerEffect = MultiBranchLambda(3, exoPlayer, state)
            restartComposer.o(playerEffect)
        }
        WebViewEffects.b(exoPlayer, playerEffect as (Any?) -> Any?, restartComposer)

        // Keyed on actionRunner; the HttpResponseReader lambda captures runner, state and player
        // and is rebuilt when any of the three is flagged.
        val runnerEffectInvalid = restartComposer.x(state) or restartComposer.x(exoPlayer) or restartComposer.x(actionRunner)
        var runnerEffect = restartComposer.v()
        if (runnerEffectInvalid || runnerEffect === empty) {
            runnerEffect = HttpResponseReader(actionRunner, state, exoPlayer)
            restartComposer.o(runnerEffect)
        }
        WebViewEffects.b(actionRunner, runnerEffect as (Any?) -> Any?, restartComposer)

        // The play request and the progress-driven flag are read now and passed as the two keys of
        // WebViewEffects.e.
        val playKey = state.playWhenReady()
        val progressDrivenKey = isProgressDriven.value as Boolean
        val playEffectInvalid = restartComposer.x(state) or restartComposer.x(exoPlayer)
        var playEffect = restartComposer.v()
        if (playEffectInvalid || playEffect === empty) {
            playEffect = `ProductDetailsVideoPlayerWithControlsKt$rememberVideoPlayerState$3$1`(state, exoPlayer, null)
            restartComposer.o(playEffect)
        }
        WebViewEffects.e(playKey, progressDrivenKey, playEffect as (Any?, Any?) -> Any?, restartComposer)

        // showProgress and playWhenReady key this block, while its lambda depends only on state
        // and is rebuilt only when x(state) reports a change.
        val showProgressKey = state.showProgress()
        val playWhenReadyKey = state.playWhenReady()
        val controlsEffectInvalid = restartComposer.x(state)
        var controlsEffect = restartComposer.v()
        if (controlsEffectInvalid || controlsEffect === empty) {
            controlsEffect = `ProductDetailsVideoPlayerWithControlsKt$rememberVideoPlayerState$4$1`(state, null)
            restartComposer.o(controlsEffect)
        }
        WebViewEffects.e(showProgressKey, playWhenReadyKey, controlsEffect as (Any?, Any?) -> Any?, restartComposer)

        // Repeats the URL test of the state block and adds state, context and player, so the block
        // built with videoUrl is replaced when any of them is flagged; WebViewEffects.d keys it on
        // videoUrl.
        val mediaEffectInvalid = ((urlBits > 4 && restartComposer.J(videoUrl)) || (stateDirty and 6) == 4) or
            restartComposer.x(state) or restartComposer.x(context) or restartComposer.x(exoPlayer)
        var mediaEffect = restartComposer.v()
        if (mediaEffectInvalid || mediaEffect === empty) {
            mediaEffect = `ProductDetailsVideoPlayerWithControlsKt$rememberVideoPlayerState$5$1`(videoUrl, state, context, exoPlayer, null)
            restartComposer.o(mediaEffect)
        }
        WebViewEffects.d(restartComposer, videoUrl, mediaEffect as (Any?, Any?) -> Any?)

        // Keyed on Unit, a constant, while the ActionInvoker2 lambda is rebuilt only when the
        // player is flagged.
        val unitEffectInvalid = restartComposer.x(exoPlayer)
        var unitEffect = restartComposer.v()
        if (unitEffectInvalid || unitEffect === empty) {
            unitEffect = ActionInvoker2(13, exoPlayer)
            restartComposer.o(unitEffect)
        }
        WebViewEffects.b(Unit, unitEffect as (Any?) -> Any?, restartComposer)

        // The caller's modifier is innermost: o.b with 1.0f, then c.a with 1.7777778f, then
        // UtilityCallbacks.e with 12.0f, then foundation.a.b with the AppColors n color and f.a.
        val boxModifier = androidx.compose.foundation.a.b(
            UtilityCallbacks.e(
                12.0f,
                restartComposer,
                androidx.compose.foundation.layout.c.a(o.b(modifier, 1.0f), 1.7777778f)
            ),
            AppColors.a(restartComposer).n,
            f.a
        )
        // The tap handler captures state, is rebuilt only when x(state) reports a change, and is
        // attached to the box with Unit as key.
        val tapHandlerInvalid = restartComposer.x(state)
        var tapHandler = restartComposer.v()
        if (tapHandlerInvalid || tapHandler === empty) {
            tapHandler = TapGestureHandler(state)
            restartComposer.o(tapHandler)
        }
        val tappableModifier = wsa.a(boxModifier, Unit, tapHandler as PointerInputEventHandler)

        val measurePolicy = BoxKt.d(Alignment2.a.e, false)
        val compositeKeyHash = restartComposer.P
        val localMap = restartComposer.Q()
        val materializedModifier = ComposedModifierKt.c(restartComposer, tappableModifier)
        val nodeFactory = ComposeUiNode.Companion.b
        restartComposer.A()
        // When O is set a node is made from nodeFactory, otherwise m() is called; measure policy,
        // locals and modifier are then applied in that order through ComposeUiNode setters.
        if (restartComposer.O) {
            restartComposer.C(nodeFactory)
        } else {
            restartComposer.m()
        }
        ComposeNodeHelper.G(restartComposer, measurePolicy, ComposeUiNode.Companion.g)
        ComposeNodeHelper.G(restartComposer, localMap, ComposeUiNode.Companion.f)
        val setCompositeKeyHash = ComposeUiNode.Companion.j
        // The key hash is applied when O is set or when the value read from the slot differs from
        // compositeKeyHash.
        if (restartComposer.O || restartComposer.v() != compositeKeyHash) {
            ChaCha20KeyParser.g(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeNodeHelper.G(restartComposer, materializedModifier, ComposeUiNode.Companion.d)

        // Inline surface and controls are hidden while the dialog is shown
        if (!(isFullscreen.value as Boolean)) {
            // Each arm of both branches opens a group with its own key through K and closes it
            // with U(false), so the empty arms still emit matching pairs.
            restartComposer.K(677490094)
            // 432 is 16 + 32 + 128 + 256; with an unchanged player (2), VideoSurface's mask gives
            // 2 + 16 + 128 = 146 and it takes the D() path.
            VideoSurface(state.player, o.c, restartComposer, 432)
            val playWhenReadyValue = state.playWhenReady()
            val isPlaying = state.isPlaying.value as Boolean
            val isBuffering = state.isBuffering.value as Boolean
            val isVisibleValue = state.isVisible()
            val showProgress = state.showProgress()
            val position = state.position.longValue
            val duration = state.duration.longValue
            val isProgressDrivenValue = isProgressDriven.value as Boolean
            // Progress is stored as a Number and converted to Float for the controls.
            val progressValue = (state.progress.value as Number).toFloat()

            // Each of the five callbacks is cached on its own and rebuilt only when x(state)
            // reports a change, so the controls receive the same instances between runs.
            val playPauseInvalid = restartComposer.x(state)
            var onPlayPause = restartComposer.v()
            if (playPauseInvalid || onPlayPause === empty) {
                onPlayPause = TaggedInvoker(10, state)
                restartComposer.o(onPlayPause)
            }
            val rewindInvalid = restartComposer.x(state)
            var onRewind = restartComposer.v()
            if (rewindInvalid || onRewind === empty) {
                onRewind = LambdaDispatcher2(15, state)
                restartComposer.o(onRewind)
            }
            val forwardInvalid = restartComposer.x(state)
            var onForward = restartComposer.v()
            if (forwardInvalid || onForward === empty) {
                onForward = ActionDispatcher4(15, state)
                restartComposer.o(onForward)
            }
            val seekInvalid = restartComposer.x(state)
            var onSeekChange = restartComposer.v()
            if (seekInvalid || onSeekChange === empty) {
                onSeekChange = MultiLambdaFunction(18, state)
                restartComposer.o(onSeekChange)
            }
            val seekFinishedInvalid = restartComposer.x(state)
            var onSeekFinished = restartComposer.v()
            if (seekFinishedInvalid || onSeekFinished === empty) {
                onSeekFinished = DispatchingFunction0(15, state)
                restartComposer.o(onSeekFinished)
            }
            // isMuted is passed as false and modifier as null; changed = 24576 sets bits 13 and
            // 14, the isMuted slot, which VideoControls does not flag itself.
            VideoControls(
                playWhenReady = playWhenReadyValue,
                isPlaying = isPlaying,
                isBuffering = isBuffering,
                isVisible = isVisibleValue,
                isMuted = false,
                showProgress = showProgress,
                position = position,
                duration = duration,
                isProgressDriven = isProgressDrivenValue,
                progress = progressValue,
                onPlayPause = onPlayPause as () -> Unit,
                onRewind = onRewind as () -> Unit,
                onForward = onForward as () -> Unit,
                onSeek = onSeekChange as (Long) -> Unit,
                onSeekFinished = onSeekFinished as () -> Unit,
                modifier = null,
                composer = restartComposer,
                changed = 24576
            )
            restartComposer.U(false)
        } else {
            restartComposer.K(678489534)
            restartComposer.U(false)
        }
        // Checked again after the inline branch, so for a given value exactly one of the inline
        // view and the dialog is composed.
        if (isFullscreen.value as Boolean) {
            restartComposer.K(678528098)
            // The dismiss callback built from state is cached and passed with changed 0, so
            // VideoDialog computes all its flags itself.
            val dismissInvalid = restartComposer.x(state)
            var onDismissRequest = restartComposer.v()
            if (dismissInvalid || onDismissRequest === empty) {
                onDismissRequest = DispatchFunction0(19, state)
                restartComposer.o(onDismissRequest)
            }
            VideoDialog(state, onDismissRequest as () -> Unit, restartComposer, 0)
            restartComposer.U(false)
        } else {
            restartComposer.K(678678014)
            restartComposer.U(false)
        }
        restartComposer.U(true)
    } else {
        restartComposer.D()
    }
    restartComposer.W()?.d = DispatchingLambda4(videoUrl, modifier, onSeek, onDismiss, changed)
}

fun VideoSurface(player: js7, modifier: c, composer: Composer, changed: Int) {
    val restartComposer = composer.g(-1086236646)
    // Only the player is flagged here (4/2), and the modifier's slot bits come from changed, so
    // the 0x93 test against 146 is false when the player reads 2 and the caller set 16 and 128, as
    // the 432 above does.
    val dirty = (if (restartComposer.x(player)) 4 else 2) or changed
    if (restartComposer.n(dirty and 1, (dirty and 0x93) != 146)) {
        val playerChanged = restartComposer.x(player)
        var factory = restartComposer.v()
        // The factory lambda captures the player and is rebuilt when x(player) reports a change;
        // it and the modifier go to AndroidView_androidKt.a.
        if (playerChanged || factory === Composer.a.a) {
            factory = LambdaDispatch(14, player)
            restartComposer.o(factory)
        }
        AndroidView_androidKt.a(factory as (Any?) -> Any?, modifier, null, restartComposer, 48, 4)
    } else {
        restartComposer.D()
    }
    restartComposer.W()?.d = TaggedRestartLambda(changed, 2, player, modifier)
}

fun VideoControls(
    playWhenReady: Boolean,
    isPlaying: Boolean,
    isBuffering: Boolean,
    isVisible: Boolean,
    isMuted: Boolean,
    showProgress: Boolean,
    position: Long,
    duration: Long,
    isProgressDriven: Boolean,
    progress: Float,
    onPlayPause: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
    onSeek: (Long) -> Unit,
    onSeekFinished: () -> Unit,
    modifier: c?,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.g(30904869)
    val dirtyFlags = changed or (if (restartComposer.a(playWhenReady)) 4 else 2) or
        (if (restartComposer.a(isPlaying)) 32 else 16) or (if (restartComposer.a(isBuffering)) 256 else 128)
    // Each value gets a flag in its own slot, e.g. position 1048576/524288; isMuted, between
    // isVisible and showProgress, gets none here, so its slot bits 8192 to 32768 come only from
    // changed.
    val dirty = dirtyFlags or (if (restartComposer.a(isVisible)) 2048 else 1024) or
        (if (restartComposer.a(showProgress)) 131072 else 65536) or (if (restartComposer.d(position)) 1048576 else 524288) or
        (if (restartComposer.d(duration)) 8388608 else 4194304) or (if (restartComposer.a(isProgressDriven)) 67108864 else 33554432) or
        (if (restartComposer.b(progress)) 536870912 else 268435456)
    // The callbacks use a second mask with the same slot layout: onPlayPause 4/2, onRewind 32/16,
    // onForward 256/128, onSeek 2048/1024, onSeekFinished 16384/8192.
    val callbackFlags = (if (restartComposer.x(onPlayPause)) 4 else 2) or (if (restartComposer.x(onRewind)) 32 else 16)
    val callbackDirty = (if (restartComposer.x(onForward)) 256 else 128) or callbackFlags or
        (if (restartComposer.x(onSeek)) 2048 else 1024)
    val seekFinishedDirty = if (restartComposer.x(onSeekFinished)) 16384 else 8192
    // The body runs unless the first mask under 0x12492493 equals 306783378 and the second, with
    // 0x30000 forced in, equals 74898 under 0x12493; unchanged callbacks give 2 + 16 + 128 + 1024
    // + 8192 + 65536 = 74898. The restart lambda gets c.a.a after the body and the passed modifier
    // after D().
    val restartModifier: c?
    if (restartComposer.n(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || ((callbackDirty or seekFinishedDirty or 0x30000) and 0x12493) != 74898
        )
    ) {
        // The box fills its space with o.c and aligns children by Alignment2.a.a.
        val fillMaxSize = o.c
        val measurePolicy = BoxKt.d(Alignment2.a.a, false)
        val compositeKeyHash = restartComposer.P
        val localMap = restartComposer.Q()
        val materializedModifier = ComposedModifierKt.c(restartComposer, fillMaxSize)
        val nodeFactory = ComposeUiNode.Companion.b
        restartComposer.A()
        if (restartComposer.O) {
            restartComposer.C(nodeFactory)
        } else {
            restartComposer.m()
        }
        ComposeNodeHelper.G(restartComposer, measurePolicy, ComposeUiNode.Companion.g)
        ComposeNodeHelper.G(restartComposer, localMap, ComposeUiNode.Companion.f)
        val setCompositeKeyHash = ComposeUiNode.Companion.j
        if (restartComposer.O || restartComposer.v() != compositeKeyHash) {
            ChaCha20KeyParser.g(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeNodeHelper.G(restartComposer, materializedModifier, ComposeUiNode.Companion.d)
        val modifierCompanion = c.a.a

        // The indicator is drawn only while buffering.
        if (isBuffering) {
            restartComposer.K(1810352043)
            // The indicator uses the AppColors c color and is centered with Alignment2.a.e inside
            // the box.
            val indicatorColor = AppColors.a(restartComposer).c
            val center = Alignment2.a.e
            val indicatorModifier = androidx.compose.foundation.layout.d.a_4.g(modifierCompanion, center)
            ProgressIndicatorKt.a(0.0f, 0, 0, 28, indicatorColor, 0L, restartComposer, indicatorModifier)
            restartComposer.U(false)
        } else {
            restartComposer.K(1810496503)
            restartComposer.U(false)
        }

        // The panel shows only when showProgress is set, nothing is buffering and duration is
        // positive, so duration 0 with showProgress true keeps it hidden; TimerSliderContent
        // receives every value and callback except isPlaying, isBuffering and showProgress.
        androidx.compose.animation.b.d(
            showProgress && !isBuffering && duration > 0L,
            fillMaxSize,
            EnterExitTransitionKt.a(null, 3),
            EnterExitTransitionKt.b(null, 3),
            null,
            ComposableLambdas2.b(
                -403767037,
                TimerSliderContent(
                    onPlayPause, isMuted, playWhenReady, duration, isProgressDriven, progress, position,
                    onSeek, onSeekFinished, onRewind, onForward, isVisible
                ),
                restartComposer
            ),
            restartComposer,
            200112,
            16
        )
        restartComposer.U(true)
        restartModifier = modifierCompanion
    } else {
        restartComposer.D()
        restartModifier = modifier
    }
    restartComposer.W()?.d = VideoControlsRestartLambda(
        playWhenReady, isPlaying, isBuffering, isVisible, isMuted, showProgress, position, duration,
        isProgressDriven, progress, onPlayPause, onRewind, onForward, onSeek, onSeekFinished, restartModifier, changed
    )
}

/**
 * Truncates to whole seconds and has no hour field: 125999 ms gives 125 s, "02:05", and 6000000 ms
 * gives "100:00" because %02d only pads. Negative input keeps its sign in each part, and format
 * uses the default locale.
 */
fun formatTime(ms: Long): String {
    // A quotient beyond Int range wraps in toInt().
    val totalSeconds = (ms / 1000).toInt()
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return "%02d:%02d".format(minutes, seconds)
}
