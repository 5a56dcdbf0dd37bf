/*
 * Holds two Compose functions and a RecyclerView delegate factory for emergency information.
 * EmergencyNotification maps the colour scheme to an inline-notification style. It then draws an
 * InlineNotification with a lambda built from the style, a content lambda built from the text and,
 * only when closable, a close button. EmergencyInfoText draws text in the local text style
 * recoloured with the app colours. Both skip their body when the change checks allow it. When the
 * group ends, each stores a lambda holding its arguments.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo;
import app.metro.ds.inlinenotification.compose.InlineNotification;
import app.metro.ds.inlinenotification.compose.InlineNotificationComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AppColors;
import unnamed.CallbackDispatcher;
import unnamed.ComposeActionLambda2;
import unnamed.ComposeActionLambda3;
import unnamed.ComposableLambdas;
import unnamed.DiffListFactory;
import unnamed.EmergencyNotificationContentLambda;
import unnamed.LabelContent;
import unnamed.MultiAdapter2;
import unnamed.StockColorSet;
import unnamed.TextStyle;
import unnamed.TextStyleProvider;
import kotlin.jvm.functions.Function3;
import unnamed.TypeCheckFunction2;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;
import unnamed.ViewContentOrSingleMapper;

public final class EmergencyInfoAdapterDelegates {
    public static final void EmergencyNotification(androidx.compose.ui.c modifier, EmergencyNotificationInfo.ColorScheme scheme, String content,
            boolean closable, Function0 onCloseClick, Composer composer, int changed) {
        androidx.compose.runtime.b restartGroup = composer.g(1146379657);
        // Combines the caller's change bits with one check per argument: scheme by ordinal, text,
        // closable and callback. The result decides whether the body can be skipped.
        int dirty = changed | (restartGroup.c(scheme.ordinal()) ? 32 : 16) | (restartGroup.J(content) ? 256 : 128)
                | (restartGroup.a(closable) ? 2048 : 1024) | (restartGroup.x(onCloseClick) ? 16384 : 8192);
        if (restartGroup.n(dirty & 1, (dirty & 0x2493) != 9362)) {
            InlineNotification.Style style;
            // A scheme outside the four cases goes to throwNoWhenBranch and returns early, drawing
            // nothing and never ending the restart group below.
            switch (scheme) {
                case RED:
                    style = InlineNotification.Style.ERROR;
                    break;
                case YELLOW:
                    style = InlineNotification.Style.WARNING;
                    break;
                case GREEN:
                    style = InlineNotification.Style.SUCCESS;
                    break;
                case GRAY:
                    style = InlineNotification.Style.NEUTRAL;
                    break;
                default:
                    MultiAdapter2.throwNoWhenBranch();
                    return;
            }
            ComposableLambdaImpl closeButton;
            // When not closable, closeButton stays null and InlineNotification gets no close
            // content; the two branches pass different keys to K.
            if (closable) {
                restartGroup.K(-1782655186);
                closeButton = ComposableLambdas.composableLambda(1034445368, new ComposeActionLambda2(4, onCloseClick), restartGroup);
                restartGroup.U(false);
            } else {
                restartGroup.K(-1782453283);
                restartGroup.U(false);
                closeButton = null;
            }
            InlineNotificationComposables.InlineNotification(modifier, style,
                    ComposableLambdas.composableLambda(-394167491, new ComposeActionLambda3(2, style), restartGroup), closeButton, null,
                    ComposableLambdas.composableLambda(757327680, new CallbackDispatcher(2, content), restartGroup), restartGroup, 1575942, 164);
        } else {
            restartGroup.D();
        }
        androidx.compose.runtime.m endRestartGroup = restartGroup.W();
        if (endRestartGroup != null) {
            // The stored lambda keeps the caller's original changed value, not the combined dirty
            // bits.
            endRestartGroup.d = new EmergencyNotificationContentLambda(modifier, scheme, content, closable, onCloseClick, changed);
        }
    }

    public static final void EmergencyInfoText(String text, Composer composer, int changed) {
        androidx.compose.runtime.b restartGroup = composer.g(774711204);
        int dirty = (restartGroup.J(text) ? 4 : 2) | changed;
        if (restartGroup.n(dirty & 1, (dirty & 3) != 2)) {
            // Copies the local text style with the app text colour, applies the local colour set,
            // and hands the text with that style to TextKt.c.
            int textValue = androidx.compose.ui.text.a.e;
            TextKt.c(androidx.compose.ui.text.d.a(text,
                    TextStyleProvider.applyColorSet(TextStyle.copy((TextStyle) restartGroup.L(TextKt.a_4), AppColors.colors(restartGroup).textColor, 0L, null, null, 0L, 0L, null, null, 16777214),
                            (StockColorSet) restartGroup.L(AppColors.LOCAL_COLOR_SET)), 4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, restartGroup, 0, 0,
                    262142);
        } else {
            restartGroup.D();
        }
        androidx.compose.runtime.m endRestartGroup = restartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabelContent(text, changed);
        }
    }

    /**
     * Builds a ViewBindingDelegate from three parts: a binding factory wrapping the widget's
     * function reference, the default type-check predicate, and a mapper holding
     * onGoingToOrderScreenClicked. That mapper is the only route by which the callback reaches the
     * widget.
     */
    public static final ViewBindingDelegate emergencyInfoWidgetAdapterDelegate(Function1 onGoingToOrderScreenClicked) {
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        EmergencyInfoWidgetAdapterDelegateKt$emergencyInfoWidgetAdapterDelegate$1 functionReference = EmergencyInfoWidgetAdapterDelegateKt$emergencyInfoWidgetAdapterDelegate$1.INSTANCE;
        ViewContentOrSingleMapper delegateFactory = new ViewContentOrSingleMapper(0, onGoingToOrderScreenClicked);
        TypeCheckFunction2 adapterDelegatePredicate = TypeCheckFunction2.DEFAULT_INSTANCE;
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) functionReference);
        return new ViewBindingDelegate<>(adapterDelegateFactory, adapterDelegatePredicate, delegateFactory);
    }
}
