/*
 * Function2 that captures a button's modifier, style, size, padding values, enabled flag and three
 * content slots, and replays them into PaddedButton when invoked with a Composer. The Integer
 * argument is only cast and null-checked, and the flags passed on always come from
 * RecomposeFlags.updateChangedFlags(7).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.button.compose.MetroButton$Size;
import app.metro.ds.button.compose.MetroButton$Style;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Lambda: compose content wrapper */
public final class MetroButtonContent implements Function2 {
  public final androidx.compose.ui.c modifier;
  public final MetroButton$Style style;
  public final MetroButton$Size size;
  public final PaddingValues2 icon;
  public final boolean enabled;
  public final Function2 leadingContent;
  public final Function2 trailingContent;
  public final Function2 label;

  public MetroButtonContent(
      androidx.compose.ui.c modifier,
      MetroButton$Style style,
      MetroButton$Size size,
      PaddingValues2 icon,
      boolean enabled,
      Function2 leadingContent,
      Function2 trailingContent,
      Function2 label,
      int defaultsMask) {
    this.modifier = modifier;
    this.style = style;
    this.size = size;
    this.icon = icon;
    this.enabled = enabled;
    this.leadingContent = leadingContent;
    this.trailingContent = trailingContent;
    this.label = label;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    int changed = RecomposeFlags.updateChangedFlags(7);
    // The arguments go in stored order (modifier, style, size, icon, enabled, leading, trailing,
    // label), then composer and flags, so PaddedButton's parameter order must match.
    MetroButtonKt.PaddedButton(
        this.modifier,
        this.style,
        this.size,
        this.icon,
        this.enabled,
        this.leadingContent,
        this.trailingContent,
        this.label,
        composer,
        changed);
    return Unit.INSTANCE;
  }
}
