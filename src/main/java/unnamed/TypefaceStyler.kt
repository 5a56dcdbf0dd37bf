/*
 * Returns a reweighted or italicised copy of a Typeface when the flags allow a real change, else
 * the input unchanged.
 */
package unnamed

import android.graphics.Typeface

private const val FLAG_WEIGHT = 1
private const val FLAG_STYLE = 2

fun applyVariation(
  flags: Int,
  typeface: Any?,
  oldTextStyle: ws3,
  newWeight: wt3,
  newStyle: Int
): Any? {
  if (typeface !is Typeface) return typeface
  val weightChanged =
    flags and FLAG_WEIGHT != 0 && oldTextStyle.weight != newWeight && newWeight >= wt3.g && oldTextStyle.weight.a < wt3.g.a
  val styleChanged = flags and FLAG_STYLE != 0 && newStyle != oldTextStyle.b()
  if (!styleChanged && !weightChanged) return typeface

  // Each aspect that is not changing keeps the old style's value, so a style-only change keeps the
  // old weight.
  val desiredWeight =
    if (weightChanged) newWeight.a else oldTextStyle.weight.a
  val desiredItalic =
    if (styleChanged) newStyle == 1 else oldTextStyle.b() == 1

  val echoedTypeface = Typeface.create(typeface, desiredWeight, desiredItalic)
  return echoedTypeface
}
