/*
 * Composables for a product details tab area. ProductTabContent switches on a Resource: success
 * data, read as a TabType, goes to TabItem with the localized about-product and reviews titles;
 * Empty draws nothing; Empty2 draws the Separator shimmer block; any other subtype throws.
 * ItemBadge draws a padded, rounded accent box for the tab at an index, and TextButton renders an
 * accent-colored label button. Each builds a change mask from its arguments, lets composerImpl.n
 * decide from it whether to run the body, and finally stores a recompose object with its
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ZIndexElement;

import app.metro.digital.leto.metro_android.product_details.ui.components.TabType;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import www.metro.com.R;

public final class ProductTabsKt {
    public static final void ProductTabContent(final Resource resource, final Function2 function2, androidx.compose.ui.c modifier, Composer composer, final int i) {
        resource.getClass();
        androidx.compose.runtime.b composerImpl = composer.g(-1972465622);
        // Slots: resource gives 4 or 2, function2 32 or 16, modifier 256 or 128, all ORed over the
        // caller's mask i.
        int dirty = (composerImpl.J(resource) ? 4 : 2) | i | (composerImpl.x(function2) ? 32 : 16) | (composerImpl.J(modifier) ? 256 : 128);
        // 0x93 equals 146 (0x92) only when bits 0x02, 0x10 and 0x80 are set and bit 1 is clear, as
        // with slot values 2, 16 and 128.
        if (composerImpl.n(dirty & 1, (dirty & 0x93) != 146)) {
            if (resource instanceof Resource.Success) {
                composerImpl.K(2019437355);
                // dirty << 6 moves the function2 slot 0x30 to 0xc00 and the modifier slot 0x180 to
                // 0x6000, TabItem's content and modifier slots; 0xfc00 drops the shifted resource
                // slot, which lands at 0x180.
                ProductTabsKt.TabItem((TabType) ((Resource.Success) resource).data, StringResources.stringResource(composerImpl, R.string.about_product), StringResources.stringResource(composerImpl, R.string.reviews), function2, modifier, composerImpl, 0xfc00 & dirty << 6);
                composerImpl.U(false);
            } else if (resource instanceof Resource.Empty) {
                composerImpl.K(-1458866866);
                composerImpl.U(false);
            } else {
                // Empty2 is the last subtype handled; any other Resource reaches the thrown
                // exception.
                if (!(resource instanceof Resource.Empty2)) {
                    throw MultiTypeHandler.createNoWhenBranchException(composerImpl, -1458879355, false);
                }
                composerImpl.K(-1458865690);
                // >> 6 & 0xe turns the modifier slot 0x180 into Separator's 0x6 slot, so 256
                // becomes 4.
                ProductTabsKt.Separator(modifier, composerImpl, dirty >> 6 & 0xe);
                composerImpl.U(false);
            }
        } else {
            composerImpl.D();
        }
        androidx.compose.runtime.m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new CertificatesInfoRecompose(resource, function2, modifier, i, 5);
        }
    }

    public static final void ItemBadge(final List<TabBounds> list, final int i, Composer composer, final int i2) {
        long colorAccentBackground;
        androidx.compose.runtime.b composerImpl = composer.g(-120560683);
        int dirty;
        if ((i2 & 6) == 0) {
            dirty = (composerImpl.x(list) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty |= composerImpl.c(i) ? 32 : 16;
        }
        // The body is skipped only when the mask holds 0x12 after & 0x13, for example list 2,
        // index 16 and bit 1 clear.
        if (composerImpl.n(dirty & 1, (dirty & 0x13) != 18)) {
            // list.get(i) throws IndexOutOfBoundsException unless 0 <= i < list.size(); the chosen
            // TabBounds feeds the modifier chain with 4.0F padding.
            androidx.compose.ui.c modifierO = PaddingHelpers.withPadding(4.0F, composerImpl, androidx.compose.material.w.a(list.get(i))).V0(o.c);
            colorAccentBackground = AppColors.current(composerImpl).accentBackground;
            AppDimens.current(composerImpl).getClass();
            // ZIndexElement(-1.0F) places the badge below siblings left at the default index 0.
            BoxKt.a(androidx.compose.foundation.a.b(modifierO, colorAccentBackground, CornerShapes.rounded(4.0F)).V0(new ZIndexElement(-1.0F)), composerImpl, 0);
        } else {
            composerImpl.D();
        }
        androidx.compose.runtime.m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ItemBadgeRecompose(i, i2, list);
        }
    }

    /**
     * Draws a shimmer placeholder: the modifier gets the shimmer effect, rounded 8.0F corners, a
     * 48.0F height and the theme's shimmer background, and the result goes to BoxKt.a.
     */
    public static final void Separator(androidx.compose.ui.c modifier, Composer composer, int i) {
        androidx.compose.runtime.b composerImpl = composer.g(1629343801);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.J(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (composerImpl.n(dirty & 1, (dirty & 3) != 2)) {
            // dirty & 0xe passes only the modifier slot on to ShimmerModifiers.shimmer.
            androidx.compose.ui.c shimmerModifier = ShimmerModifiers.shimmer(modifier, composerImpl, dirty & 0xe);
            AppDimens.current(composerImpl).getClass();
            BoxKt.a(androidx.compose.foundation.a.b(HeightHelpers.withHeight(48.0F, composerImpl, o.b(CommonHelpers.withBackground(shimmerModifier, CornerShapes.rounded(8.0F)), 1.0F)), AppColors.current(composerImpl).shimmerBackground, androidx.compose.ui.graphics.f.a), composerImpl, 0);
        } else {
            composerImpl.D();
        }
        androidx.compose.runtime.m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new SeparatorRecompose(i, 1, modifier);
        }
    }

    public static final void TabItem(final TabType tab, String title, final String title2, final Function2 content, androidx.compose.ui.c modifier, Composer composer, int i) {
        long colorSelectedText;
        tab.getClass();
        title.getClass();
        title2.getClass();
        androidx.compose.runtime.b composerImpl = composer.g(1114189881);
        int dirty;
        if ((i & 6) == 0) {
            // The tab is compared by its ordinal int, not as an object; each later slot is filled
            // only when the caller left it zero.
            dirty = (composerImpl.c(tab.ordinal()) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.J(title) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.J(title2) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.x(content) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.J(modifier) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the low bits 0x02, 0x10, 0x80, 0x400 and 0x2000 of the five slots; the
        // body is skipped only when all are set and bit 1 is clear.
        if (composerImpl.n(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The selected index is the enum ordinal, so the second TabType constant selects index
            // 1; the indicator lambda captures the same index.
            int selectedIndex = tab.ordinal();
            colorSelectedText = AppColors.current(composerImpl).selectedText;
            androidx.compose.material.x.a(selectedIndex, UtilityCallbacks.withFloatSize(8.0F, composerImpl, modifier), colorSelectedText, 0L,
                    ComposableLambdas2.rememberComposableLambda(-838687327, new TabItemIndicatorLambda(selectedIndex), composerImpl),
                    CommonHelpers.emptyDivider,
                    ComposableLambdas2.rememberComposableLambda(-609602655, new ComposeSlotLambda(tab, title, content, title2), composerImpl),
                    composerImpl, 1794048);
        } else {
            composerImpl.D();
        }
        androidx.compose.runtime.m scope = composerImpl.W();
        if (scope != null) {
            scope.d = new TabItemRecompose(tab, title, title2, content, modifier, i);
        }
    }

    public static final void TextButton(final int changed, Composer composer, androidx.compose.ui.c modifier, final String text, final Function0 onClick, boolean enabled) {
        androidx.compose.ui.c nextModifier;
        androidx.compose.runtime.b composerImpl = composer.g(378363699);
        // Slots: enabled 4 or 2, text 32 or 16, onClick 256 or 128; 0xc00 marks the modifier slot
        // without comparing the modifier.
        int changed2 = (composerImpl.a(enabled) ? 4 : 2) | changed | (composerImpl.J(text) ? 32 : 16) | (composerImpl.x(onClick) ? 256 : 128) | 0xc00;
        // 1170 is 0x492: the body is skipped only when enabled, text and onClick report 2, 16 and
        // 128 and bit 1 is clear, since 0xc00 always sets 0x400.
        if (composerImpl.n(changed2 & 1, (changed2 & 0x493) != 1170)) {
            long accentTextColor = BaseColors.accentText;
            ComposableLambdaImpl label = ComposableLambdas2.rememberComposableLambda(2083123494, new TextLabelLambda(1, text), composerImpl);
            // changed2 >> 3 & 0x70 shifts the onClick slot 0x180 to 0x30, and changed2 & 0xe keeps
            // the enabled slot; accentText serves as both color arguments.
            androidx.compose.material.v.a(enabled, onClick, false, ButtonShapes.DEFAULT, accentTextColor, accentTextColor, label, composerImpl, changed2 >> 3 & 0x70 | (changed2 & 0xe | 0xdb6000) | 0x180);
            nextModifier = androidx.compose.ui.c.a.a;
        } else {
            composerImpl.D();
            nextModifier = modifier;
        }
        androidx.compose.runtime.m scope = composerImpl.W();
        if (scope != null) {
            // After a run the recompose object receives androidx.compose.ui.c.a.a; after a skip it
            // receives the modifier that was passed in.
            scope.d = new TextButtonRecompose(changed, nextModifier, text, onClick, enabled);
        }
    }
}
