/*
 * Builds the Compose UI for a one-time-code verification screen. AdaptiveContent reads the current
 * Configuration and passes the same state, actions and enabled flag to either CompactContent or
 * ExpandedContent. Each of those wraps its body in a full-size Scaffold whose colors switch on
 * state.isFromCallScreen. OtpInput pairs the code field with a remembered focus requester and a
 * keyed effect, while the smaller functions draw styled text from the current AppTypography and
 * AppColors. Every function follows one pattern: merge the caller's changed bits with per-argument
 * test results into dirty, draw only when n accepts it and otherwise call D, then give the scope
 * from W a lambda holding the original arguments and changed value.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.content;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.o;
import androidx.compose.foundation.layout.p;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a$a;
import androidx.compose.runtime.b;
import androidx.compose.runtime.g;
import androidx.compose.runtime.m;
import androidx.compose.ui.c;
import androidx.compose.ui.focus.d;
import androidx.compose.ui.focus.e;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.components.OtpComponentsKt;

import unnamed.AdaptiveContentLambda;
import unnamed.AppColors;
import unnamed.AppTypography;
import unnamed.CaptionContent;
import unnamed.CompactContentLambda;
import unnamed.ComposableLambdas;
import unnamed.Density;
import unnamed.ExpandedOtpContent;
import unnamed.FocusManager;
import unnamed.InfoTextLambda;
import unnamed.KeyboardState;
import unnamed.OtpInputLambda;
import unnamed.OtpTitleContent;
import unnamed.OtpTopBarContent;
import unnamed.OtpVerificationActions;
import unnamed.OtpVerificationUiState;
import unnamed.OtpVerifyContent;
import unnamed.ResendCodeButtonContent;
import unnamed.SignupOtpContent;
import unnamed.StringResources;
import unnamed.TextAlign;
import unnamed.TextDecoration;
import unnamed.TextStyle;
import unnamed.VerifyOtpContentLambda;

import www.metro.com.R;

public final class OtpVerificationContentKt {
    /**
     * Shows the code field and keeps its focus tied to focusRequested and the keyboard. Each
     * argument has a slot in dirty: 4/2 for code, 256/128 for enabled, 2048/1024 for isError,
     * 16384/8192 for focusRequested and 131072/65536 for onCodeChange. The higher value is chosen
     * when the matching test returns true.
     */
    public static final void OtpInput(String code, boolean enabled, boolean isError, boolean focusRequested, Function1<? super String, Unit> onCodeChange, Composer composer, int changed) {
        b composerImpl = composer.g(-17190624);
        int dirty = changed | (composerImpl.J(code) ? 4 : 2) | (composerImpl.a(enabled) ? 256 : 128) | (composerImpl.a(isError) ? 2048 : 1024) | (composerImpl.a(focusRequested) ? 16384 : 8192) | (composerImpl.x(onCodeChange) ? 131072 : 65536);
        // 0x12493 is 74899, covering bit 1 plus the low bit of each slot. The comparison with
        // 74898 is false only when bit 1 is clear and each of 2, 16, 128, 1024, 8192 and 65536 is
        // set, and that result is the second argument to n.
        if (composerImpl.n(dirty & 1, (dirty & 0x12493) != 74898)) {
            Object remembered = composerImpl.v();
            Composer$a$a empty = Composer.a.a;
            // A new requester is built only when v returns the same object as Composer.a.a;
            // otherwise the object v returned is used, so the modifier and the effect both refer
            // to that one requester.
            if (remembered == empty) {
                remembered = new d();
                composerImpl.o(remembered);
            }
            final d focusRequester = (d) remembered;
            final KeyboardState keyboardState = (KeyboardState) composerImpl.L(CompositionLocalsKt.t);
            final FocusManager focusManager = (FocusManager) composerImpl.L(CompositionLocalsKt.p);
            c modifier = e.a(c.a.a, focusRequester);
            // Flags are realigned for OtpCodeInput. The code bits move up six places (4 becomes
            // 256, inside 0x380). The enabled and isError bits move up three places (256 becomes
            // 2048, 2048 becomes 16384). The onCodeChange bits stay in 0x70000, and 0x30 is added
            // as a constant.
            int shifted = dirty << 3;
            OtpComponentsKt.OtpCodeInput(0x30 | ((dirty << 6) & 0x380) | (shifted & 0x1c00) | (shifted & 0xe000) | (dirty & 0x70000), composerImpl, modifier, code, onCodeChange, enabled, isError);
            Boolean keyboardVisible = keyboardState.isVisible();
            Boolean focusKey = focusRequested;
            // Equality with 16384 means the focusRequested slot holds the value chosen when
            // a(focusRequested) returned true. The plain | makes both J calls run on every pass,
            // whatever the earlier operands gave. The block is rebuilt with fresh captures when
            // any of the three tests fires or v returns Composer.a.a.
            boolean invalid = (dirty & 0xe000) == 16384 | composerImpl.J(keyboardState) | composerImpl.J(focusManager);
            Object effectBlock = composerImpl.v();
            if (invalid || effectBlock == empty) {
                effectBlock = new OtpVerificationContentKt$OtpInput$1$1(focusRequested, keyboardState, focusRequester, focusManager, null);
                composerImpl.o(effectBlock);
            }
            Function2 block = (Function2) effectBlock;
            // The focus effect restarts when the keyboard visibility, the focus requester or the focus flag changes.
            CoroutineContext context = composerImpl.b_3.i();
            // keyboardVisible was read before this point, so each pass compares the visibility
            // seen at that moment. A new g is made only when one of these tests fires or v returns
            // Composer.a.a, so a rebuilt block alone does not replace an existing g.
            boolean focusRequesterChanged = composerImpl.J(focusRequester);
            boolean keysChanged = composerImpl.J(keyboardVisible) | focusRequesterChanged | composerImpl.J(focusKey);
            Object effect = composerImpl.v();
            if (keysChanged || effect == empty) {
                effect = new g(context, block);
                composerImpl.o(effect);
            }
        } else {
            composerImpl.D();
        }
        // After either the body or the D call, a non-null scope from W gets a lambda holding the
        // original arguments and changed, not the computed dirty.
        m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new OtpInputLambda(code, enabled, isError, focusRequested, onCodeChange, changed);
        }
    }

    /**
     * Draws text in the body style with the given color, and a null text is drawn as an empty
     * string.
     */
    public static final void InfoText(c modifier, String text, long color, Composer composer, int changed) {
        int dirty;
        b composerImpl = composer.g(1250254956);
        // The modifier is tested only when the caller's bits for its slot (mask 6) are both clear;
        // otherwise the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.J(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        dirty |= composerImpl.J(text) ? 32 : 16;
        dirty |= composerImpl.d(color) ? 256 : 128;
        // 147 covers bit 1 and the low bit of the three slots (2, 16, 128), so the second argument
        // to n is false only when the masked value is exactly 146.
        if (composerImpl.n(dirty & 1, (dirty & 147) != 146)) {
            String displayText = text;
            if (displayText == null) {
                displayText = "";
            }
            // Only the modifier's bits, moved up three places into 0x70, and the color's bits,
            // kept in 0x380, are forwarded. The first slot, which receives displayText, gets no
            // bits.
            TextKt.b(displayText, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.getCurrentTypography(composerImpl).bodyStyle, composerImpl, ((dirty << 3) & 0x70) | (dirty & 0x380), 0, 65528);
        } else {
            composerImpl.D();
        }
        m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new InfoTextLambda(modifier, text, color, changed);
        }
    }

    /**
     * Chooses the layout from the Configuration composition local and passes state, actions and
     * enabled through unchanged.
     */
    public static final void AdaptiveContent(OtpVerificationUiState state, OtpVerificationActions actions, boolean enabled, Composer composer, int changed) {
        b composerImpl = composer.g(1872090671);
        int dirty = (composerImpl.J(state) ? 4 : 2) | changed | (composerImpl.J(actions) ? 32 : 16) | (composerImpl.a(enabled) ? 256 : 128);
        if (composerImpl.n(dirty & 1, (dirty & 147) != 146)) {
            Configuration configuration = (Configuration) composerImpl.L(AndroidCompositionLocals_androidKt.a_4);
            int screenWidthDp = configuration.screenWidthDp;
            // Landscape screens at least 480dp wide get the expanded layout.
            if (!(screenWidthDp > configuration.screenHeightDp) || screenWidthDp < 480) {
                composerImpl.K(1303189643);
                // dirty & 1022 forwards the three slots' bits (2 through 512) and drops bit 1.
                // Each branch calls K with its own key and then U(false).
                CompactContent(state, actions, enabled, composerImpl, dirty & 1022);
                composerImpl.U(false);
            } else {
                composerImpl.K(1303018957);
                ExpandedContent(state, actions, enabled, composerImpl, dirty & 1022);
                composerImpl.U(false);
            }
        } else {
            composerImpl.D();
        }
        m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new AdaptiveContentLambda(state, actions, enabled, changed);
        }
    }

    /**
     * Builds the narrow layout: a full-size Scaffold with a top bar from OtpTopBarContent and a
     * body from SignupOtpContent. The body receives the colors, the enabled flag, the actions and
     * a scale factor.
     */
    public static final void CompactContent(OtpVerificationUiState state, OtpVerificationActions actions, boolean enabled, Composer composer, int changed) {
        int dirty;
        b composerImpl = composer.g(-1061251693);
        // Each slot is tested only when the caller's bits for it are zero: mask 6 for state, 48
        // for actions and 384 for enabled.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.J(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.J(actions) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.a(enabled) ? 256 : 128;
        }
        if (composerImpl.n(dirty & 1, (dirty & 147) != 146)) {
            // The screen height is converted from dp with the current Density, so the ratio below
            // divides by that converted height.
            float screenHeightPx = ((Density) composerImpl.L(CompositionLocalsKt.h)).toPx(((Configuration) composerImpl.L(AndroidCompositionLocals_androidKt.a_4)).screenHeightDp);
            WeakHashMap<View, p> insetsHolders = p.v;
            // contentScale falls as the value read through p's holder grows relative to the screen
            // height, and it is clamped at 1.0. With that value at 0 the scale is 1.4, at 20% of
            // the height it is 1.2, and from 40% upward it stays 1.0.
            float contentScale = Math.max(1.0f, 1.4f - (p.a.c(composerImpl).c.e().d / screenHeightPx));
            // In call-screen mode the primary, secondary and tertiary colors become dividerColor,
            // errorColor and linkColor, and the background becomes textColor. Otherwise the first
            // three are textColor and the background is backgroundColor. Each choice is bracketed
            // by its own K key and a U(false) call.
            boolean fromCallScreen = state.isFromCallScreen;
            long primaryColor;
            if (fromCallScreen) {
                composerImpl.K(-1955611237);
                primaryColor = AppColors.getCurrentColors(composerImpl).dividerColor;
            } else {
                composerImpl.K(-1955610568);
                primaryColor = AppColors.getCurrentColors(composerImpl).textColor;
            }
            composerImpl.U(false);
            long secondaryColor;
            if (fromCallScreen) {
                composerImpl.K(-1955608454);
                secondaryColor = AppColors.getCurrentColors(composerImpl).errorColor;
            } else {
                composerImpl.K(-1955607816);
                secondaryColor = AppColors.getCurrentColors(composerImpl).textColor;
            }
            composerImpl.U(false);
            long tertiaryColor;
            if (fromCallScreen) {
                composerImpl.K(-1955605606);
                tertiaryColor = AppColors.getCurrentColors(composerImpl).linkColor;
            } else {
                composerImpl.K(-1955604968);
                tertiaryColor = AppColors.getCurrentColors(composerImpl).textColor;
            }
            composerImpl.U(false);
            FillElement fillMaxSize = o.c;
            long backgroundColor;
            if (fromCallScreen) {
                composerImpl.K(-1955600488);
                backgroundColor = AppColors.getCurrentColors(composerImpl).textColor;
            } else {
                composerImpl.K(-1955599910);
                backgroundColor = AppColors.getCurrentColors(composerImpl).backgroundColor;
            }
            composerImpl.U(false);
            // Only the top bar lambda, the background color and the body lambda are supplied; the
            // remaining Scaffold arguments are passed as zero or null.
            ScaffoldKt.a(fillMaxSize, null, ComposableLambdas.composableLambda(854411118, new OtpTopBarContent(5, state, actions), composerImpl), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L, ComposableLambdas.composableLambda(-1033109355, new SignupOtpContent(state, primaryColor, secondaryColor, enabled, actions, tertiaryColor, contentScale), composerImpl), composerImpl, 390, 98298);
        } else {
            composerImpl.D();
        }
        m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new CompactContentLambda(state, actions, enabled, changed);
        }
    }

    /**
     * Builds the wide layout with the same color rules as CompactContent but with no top bar and
     * no scale factor. ExpandedOtpContent gets the state, actions, colors and enabled flag.
     */
    public static final void ExpandedContent(OtpVerificationUiState state, OtpVerificationActions actions, boolean enabled, Composer composer, int changed) {
        int dirty;
        b composerImpl = composer.g(-1866174437);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.J(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.J(actions) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.a(enabled) ? 256 : 128;
        }
        if (composerImpl.n(dirty & 1, (dirty & 147) != 146)) {
            boolean fromCallScreen = state.isFromCallScreen;
            long primaryColor;
            if (fromCallScreen) {
                composerImpl.K(1902702179);
                primaryColor = AppColors.getCurrentColors(composerImpl).dividerColor;
            } else {
                composerImpl.K(1902702848);
                primaryColor = AppColors.getCurrentColors(composerImpl).textColor;
            }
            composerImpl.U(false);
            long secondaryColor;
            if (fromCallScreen) {
                composerImpl.K(1902704962);
                secondaryColor = AppColors.getCurrentColors(composerImpl).errorColor;
            } else {
                composerImpl.K(1902705600);
                secondaryColor = AppColors.getCurrentColors(composerImpl).textColor;
            }
            composerImpl.U(false);
            long tertiaryColor;
            if (fromCallScreen) {
                composerImpl.K(1902707810);
                tertiaryColor = AppColors.getCurrentColors(composerImpl).linkColor;
            } else {
                composerImpl.K(1902708448);
                tertiaryColor = AppColors.getCurrentColors(composerImpl).textColor;
            }
            composerImpl.U(false);
            FillElement fillMaxSize = o.c;
            long backgroundColor;
            if (fromCallScreen) {
                composerImpl.K(1902712928);
                backgroundColor = AppColors.getCurrentColors(composerImpl).textColor;
            } else {
                composerImpl.K(1902713506);
                backgroundColor = AppColors.getCurrentColors(composerImpl).backgroundColor;
            }
            composerImpl.U(false);
            // The third Scaffold argument, which CompactContent fills with its top bar, is null
            // here.
            ScaffoldKt.a(fillMaxSize, null, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L, ComposableLambdas.composableLambda(-42683491, new ExpandedOtpContent(state, actions, primaryColor, secondaryColor, enabled, tertiaryColor), composerImpl), composerImpl, 6, 98302);
        } else {
            composerImpl.D();
        }
        m scope = composerImpl.W();
        if (scope != null) {
            // The scope lambda here is VerifyOtpContentLambda, holding the same arguments and
            // changed value as the call.
            scope.d = new VerifyOtpContentLambda(state, actions, enabled, changed);
        }
    }

    /**
     * Draws caption text. Unlike InfoText, the modifier is never tested, so dirty holds only
     * changed plus the text and color results.
     */
    public static final void Caption(c modifier, String text, long color, Composer composer, int changed) {
        int dirty;
        b composerImpl = composer.g(1357005051);
        dirty = changed | (composerImpl.J(text) ? 32 : 16);
        dirty |= composerImpl.d(color) ? 256 : 128;
        if (composerImpl.n(dirty & 1, (dirty & 147) != 146)) {
            String displayText = text;
            if (displayText == null) {
                displayText = "";
            }
            // A null text becomes "" as in InfoText. The flags keep the color's bits (896) and set
            // 48 as a constant in the modifier's slot, with no bits for the text slot.
            TextKt.b(displayText, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.getCurrentTypography(composerImpl).bodyStyle, composerImpl, (dirty & 896) | 48, 0, 65528);
        } else {
            composerImpl.D();
        }
        m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new CaptionContent(modifier, text, color, changed);
        }
    }

    /**
     * Draws the resend_code string as clickable text whose color depends on both highlighted and
     * enabled.
     */
    public static final void ResendCodeButton(boolean enabled, Function0<Unit> onClick, boolean highlighted, Composer composer, int changed) {
        long color;
        b composerImpl = composer.g(-1119767744);
        int dirty = (composerImpl.a(enabled) ? 4 : 2) | changed | (composerImpl.x(onClick) ? 32 : 16) | (composerImpl.a(highlighted) ? 256 : 128);
        if (composerImpl.n(dirty & 1, (dirty & 147) != 146)) {
            // The color table works like this. Highlighted and enabled gives enabledLinkColor, and
            // highlighted and disabled gives linkColor. Plain and enabled gives textColor, and
            // plain and disabled gives disabledLinkColor. Each path calls K twice, so it calls
            // U(false) twice.
            if (highlighted) {
                composerImpl.K(10270556);
                if (enabled) {
                    composerImpl.K(1939994924);
                    color = AppColors.getCurrentColors(composerImpl).enabledLinkColor;
                } else {
                    composerImpl.K(1939995719);
                    color = AppColors.getCurrentColors(composerImpl).linkColor;
                }
                composerImpl.U(false);
                composerImpl.U(false);
            } else {
                composerImpl.K(10345731);
                if (enabled) {
                    composerImpl.K(1939997349);
                    color = AppColors.getCurrentColors(composerImpl).textColor;
                } else {
                    composerImpl.K(1939997927);
                    color = AppColors.getCurrentColors(composerImpl).disabledLinkColor;
                }
                composerImpl.U(false);
                composerImpl.U(false);
            }
            // enabled and onClick are both handed to ClickableKt.c, and the resulting modifier is
            // placed on the label, so the same flag also picks the color above.
            c clickableModifier = ClickableKt.c(c.a.a, enabled, null, null, onClick, 6);
            String label = StringResources.stringResource(composerImpl, R.string.resend_code);
            TextStyle linkStyle = AppTypography.getCurrentTypography(composerImpl).linkStyle;
            TextKt.b(label, clickableModifier, color, 0L, null, 0L, TextDecoration.c, null, 0L, 0, false, 0, 0, null, linkStyle, composerImpl, 100663296, 0, 65272);
        } else {
            composerImpl.D();
        }
        m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ResendCodeButtonContent(enabled, onClick, highlighted, changed);
        }
    }

    /**
     * Draws text in the body style with TextAlign(3). The flags keep the text's bits (14) and move
     * the color's bits up three places, so 32/16 become 256/128 inside 896.
     */
    public static final void SingleLineText(String text, long color, Composer composer, int changed) {
        b composerImpl = composer.g(-1582287290);
        int dirty = changed | (composerImpl.J(text) ? 4 : 2) | (composerImpl.d(color) ? 32 : 16);
        if (composerImpl.n(dirty & 1, (dirty & 19) != 18)) {
            TextStyle bodyStyle = AppTypography.getCurrentTypography(composerImpl).bodyStyle;
            TextKt.b(text, null, color, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, (dirty & 14) | ((dirty << 3) & 896), 0, 65018);
        } else {
            composerImpl.D();
        }
        m scope = composerImpl.W();
        if (scope != null) {
            // Unlike the other scope lambdas, OtpVerifyContent takes changed first, then text and
            // color.
            scope.d = new OtpVerifyContent(changed, text, color);
        }
    }

    /**
     * Draws the otp_verification_title string in the title style. The modifier is never tested, so
     * its slot bits come only from changed.
     */
    public static final void OtpTitle(c modifier, long color, Composer composer, int changed) {
        b composerImpl = composer.g(542004356);
        int dirty = changed | (composerImpl.d(color) ? 32 : 16);
        if (composerImpl.n(dirty & 1, (dirty & 19) != 18)) {
            // (dirty << 3) & 1008 moves the modifier's slot (0xE) to 0x70 and the color's slot
            // (0x70) to 0x380, which are TextKt.b's second and third slots. The text slot gets no
            // bits because the string comes from resources rather than a parameter.
            TextKt.b(StringResources.stringResource(composerImpl, R.string.otp_verification_title), modifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.getCurrentTypography(composerImpl).titleStyle, composerImpl, (dirty << 3) & 1008, 0, 65528);
        } else {
            composerImpl.D();
        }
        m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new OtpTitleContent(modifier, color, changed);
        }
    }
}
