package unnamed;

/**
 * A linear font scale converter which allows to convert between sp and scaled pixels using the
 * provided scaling factor. This is effectively constructing a simple linear [scaledValue =
 * multiplier * value] function that will provide the conversion.
 */
public final class LinearFontScaleConverter implements ScaleConverter {
  public final float fontScale;

  public LinearFontScaleConverter(float fontScale) {
    this.fontScale = fontScale;
  }

  @Override
  public float toSp(float scaledPx) {
    // This is the inverse of toPx: with fontScale 1.5, 30 px gives 20 sp. A fontScale of zero
    // gives infinity or NaN.
    return scaledPx / fontScale;
  }

  @Override
  public float toPx(float sp) {
    return sp * fontScale;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LinearFontScaleConverter)) {
      return false;
    }

    LinearFontScaleConverter that = (LinearFontScaleConverter) other;

    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
    // equals consistent with Float.hashCode.
    return Float.compare(fontScale, that.fontScale) == 0;
  }

  @Override
  public int hashCode() {
    return Float.hashCode(fontScale);
  }

  @Override
  public String toString() {
    return "LinearFontScaleConverter(fontScale=" + fontScale + ")";
  }
}
