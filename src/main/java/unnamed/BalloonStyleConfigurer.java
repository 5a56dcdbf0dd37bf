/*
 * Applies one fixed tooltip style to a Balloon.Builder, using the given background color, and then
 * hands the same builder to the optional extra configuration. Because the extra step runs last,
 * its settings override these defaults. The method returns Unit.
 */
package unnamed;

import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.compose.BalloonComposeExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BalloonStyleConfigurer implements Function1 {

    public final long backgroundColor;
    public final Function1 extraConfig;


    public BalloonStyleConfigurer(long backgroundColor, Function1 extraConfig) {
        this.backgroundColor = backgroundColor;
        this.extraConfig = extraConfig;
    }

    @Override
    public final Object invoke(Object t) {
        Balloon.Builder builder = (Balloon.Builder) t;
        // Throws NullPointerException for a null builder before any setter runs.
        builder.getClass();
        builder.setArrowSize(6);
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
        builder.setWidth(Integer.MIN_VALUE);
        builder.setHeight(Integer.MIN_VALUE);
        builder.setPaddingHorizontal(12);
        builder.setPaddingVertical(8);
        builder.setCornerRadius(8.0f);
        // The color is a long, so it goes through the Compose extension helper instead of a plain
        // builder setter.
        BalloonComposeExtensionKt.setBackgroundColor_4WTKRHQ(builder, backgroundColor);
        builder.setBalloonAnimation(BalloonAnimation.FADE);
        // Clicks on the balloon, clicks on its overlay, touches outside it and a lifecycle pause
        // each dismiss it.
        builder.setDismissWhenClicked(true);
        builder.setDismissWhenOverlayClicked(true);
        builder.setFocusable(false);
        builder.setDismissWhenTouchOutside(true);
        builder.setDismissWhenLifecycleOnPause(true);
        // This runs after every default, so anything it sets wins. Null means the defaults alone
        // are applied.
        Function1 function1 = extraConfig;
        if (function1 != null) {
            function1.invoke(builder);
        }
        return Unit.INSTANCE;
    }
}
