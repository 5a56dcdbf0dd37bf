/*
 * Parses one Lottie keyframe from JSON into an AnimationKeyframe and builds easing interpolators
 * from Bezier control points. parseKeyframe picks one of three shapes from its flags. A static
 * value is read directly. An animated keyframe object gets one interpolator. A multi-dimensional
 * animated keyframe may carry separate x and y control points and so gets one interpolator per
 * axis. createInterpolator clamps the control points before building a PathInterpolator, and falls
 * back when the platform rejects them.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class KeyframeParser {
    /**
     * Shared easing used for hold keyframes and for keyframes without usable control points.
     */
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * Key order fixes the switch cases in parseKeyframe: 0 is t (start frame), 1 is s (start
     * value), 2 is e (end value), 3 is o and 4 is i (easing control points), 5 is h (hold flag),
     * and 6 is to and 7 is ti (path control points).
     */
    public static final JsonReader.Options KEYFRAME_KEYS = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * When an o or i value is an object with per-axis entries, index 0 is x and index 1 is y.
     */
    public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("x", "y");

    /**
     * Clamps both control points in place, so the caller's PointF objects change: x is limited to
     * [-1, 1] and y to [-100, 100]. For example, (1.5, 250) becomes (1, 100). The clamped values
     * then feed a cubic PathInterpolator.
     */
    public static BaseInterpolator createInterpolator(PointF pointF, PointF pointF2) {
        pointF.x = MathUtils.clamp(pointF.x, -1.0F, 1.0F);
        pointF.y = MathUtils.clamp(pointF.y, -100.0F, 100.0F);
        pointF2.x = MathUtils.clamp(pointF2.x, -1.0F, 1.0F);
        float inY = pointF2.y = MathUtils.clamp(pointF2.y, -100.0F, 100.0F);
        Matrix matrix = GraphicsUtils.MATRIX;
        AsyncUpdates asyncUpdates = LottieDefaults.ASYNC_UPDATES;
        BaseInterpolator interpolator;
        try {
            interpolator = new PathInterpolator(pointF.x, pointF.y, pointF2.x, inY);
        } catch (IllegalArgumentException ex) {
            // A loop-back rejection is retried with the first x capped at 1 and the second x
            // raised to at least 0. For example, x values -0.5 and -0.3 become -0.5 and 0. Any
            // other rejection falls back to linear easing.
            if ("The Path cannot loop back on itself.".equals(ex.getMessage())) {
                interpolator = new PathInterpolator(Math.min(pointF.x, 1.0F), pointF.y, Math.max(pointF2.x, 0.0F), pointF2.y);
            } else {
                interpolator = new LinearInterpolator();
            }
        }
        AsyncUpdates asyncUpdates2 = LottieDefaults.ASYNC_UPDATES;
        return interpolator;
    }

    /**
     * Without animated, the current value is parsed as a static value and multiDimensional is
     * ignored. With animated alone, a keyframe object is read with a single interpolator. With
     * both flags set, o and i may hold separate x and y control points. scale goes to the value
     * parser and to the to/ti points.
     */
    public static <T> AnimationKeyframe<T> parseKeyframe(JsonReader jsonReader, AnimationComposition composition, float scale, KeyframeValueParser<T> valueParser, boolean animated, boolean multiDimensional) throws IOException {
        JsonReader.Options keyframeKeys = KeyframeParser.KEYFRAME_KEYS;
        LinearInterpolator linearInterpolator = KeyframeParser.LINEAR_INTERPOLATOR;
        if (animated && multiDimensional) {
            jsonReader.b();
            PointF yIn = null;
            PointF pathCp1 = null;
            PointF pathCp2 = null;
            int hold = 0;
            PointF cp1 = null;
            PointF cp2 = null;
            PointF xOut = null;
            Object startValue = null;
            PointF yOut = null;
            PointF xIn = null;
            float startFrame = 0.0F;
            Object endValue = null;
            // Keys may arrive in any order. Each recognised key overwrites any earlier value for
            // that key, and unknown keys are skipped. Both break and continue lead back to the
            // next key.
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(keyframeKeys);
                JsonReader.Options pointKeys = KeyframeParser.POINT_KEYS;
                switch (index) {
                    case 0:
                        startFrame = (float) jsonReader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.parse(jsonReader, scale);
                        continue;
                    case 2:
                        endValue = valueParser.parse(jsonReader, scale);
                        continue;
                    case 3:
                        // In the object form of o, x and y may each be a number, which fills both
                        // axis points. They may also be an array: its first element goes to the
                        // x-axis point, and its second element, if present and numeric, goes to
                        // the y-axis point, otherwise the first element is copied.
                        if (jsonReader.t() == JsonReader.Token.BEGIN_OBJECT) {
                            jsonReader.b();
                            float firstX = 0.0F;
                            float firstY = 0.0F;
                            float secondX = 0.0F;
                            float secondY = 0.0F;
                            while (jsonReader.hasNext()) {
                                int pointIndex = jsonReader.selectName(pointKeys);
                                if (pointIndex != 0) {
                                    if (pointIndex != 1) {
                                        jsonReader.skipValue();
                                        continue;
                                    }
                                    JsonReader.Token token = jsonReader.t();
                                    JsonReader.Token numberToken = JsonReader.Token.NUMBER;
                                    if (token == numberToken) {
                                        secondY = (float) jsonReader.nextDouble();
                                        firstY = secondY;
                                        continue;
                                    }
                                    jsonReader.a();
                                    firstY = (float) jsonReader.nextDouble();
                                    if (jsonReader.t() == numberToken) {
                                        secondY = (float) jsonReader.nextDouble();
                                    } else {
                                        secondY = firstY;
                                    }
                                    jsonReader.c();
                                    continue;
                                }
                                JsonReader.Token token = jsonReader.t();
                                JsonReader.Token numberToken = JsonReader.Token.NUMBER;
                                if (token == numberToken) {
                                    secondX = (float) jsonReader.nextDouble();
                                    firstX = secondX;
                                    continue;
                                }
                                jsonReader.a();
                                firstX = (float) jsonReader.nextDouble();
                                if (jsonReader.t() == numberToken) {
                                    secondX = (float) jsonReader.nextDouble();
                                } else {
                                    secondX = firstX;
                                }
                                jsonReader.c();
                            }
                            // For example, x:[0.2,0.4] with y:[0.1,0.3] gives xOut (0.2, 0.1) and
                            // yOut (0.4, 0.3), while x:0.5 with y:1 gives (0.5, 1) for both.
                            xOut = new PointF(firstX, firstY);
                            yOut = new PointF(secondX, secondY);
                            jsonReader.s();
                        } else {
                            // A non-object o is a single easing point, read with scale in this
                            // branch.
                            cp1 = PointParser.readPoint(jsonReader, scale);
                        }
                        continue;
                    case 4:
                        // i is read the same way as o and fills xIn and yIn, or the single cp2.
                        if (jsonReader.t() == JsonReader.Token.BEGIN_OBJECT) {
                            jsonReader.b();
                            float firstX = 0.0F;
                            float firstY = 0.0F;
                            float secondX = 0.0F;
                            float secondY = 0.0F;
                            while (jsonReader.hasNext()) {
                                int pointIndex = jsonReader.selectName(pointKeys);
                                if (pointIndex != 0) {
                                    if (pointIndex != 1) {
                                        jsonReader.skipValue();
                                        continue;
                                    }
                                    JsonReader.Token token = jsonReader.t();
                                    JsonReader.Token numberToken = JsonReader.Token.NUMBER;
                                    if (token == numberToken) {
                                        secondY = (float) jsonReader.nextDouble();
                                        firstY = secondY;
                                    } else {
                                        jsonReader.a();
                                        firstY = (float) jsonReader.nextDouble();
                                        if (jsonReader.t() == numberToken) {
                                            secondY = (float) jsonReader.nextDouble();
                                        } else {
                                            secondY = firstY;
                                        }
                                        jsonReader.c();
                                    }
                                } else {
                                    JsonReader.Token token = jsonReader.t();
                                    JsonReader.Token numberToken = JsonReader.Token.NUMBER;
                                    if (token == numberToken) {
                                        secondX = (float) jsonReader.nextDouble();
                                        firstX = secondX;
                                    } else {
                                        jsonReader.a();
                                        firstX = (float) jsonReader.nextDouble();
                                        if (jsonReader.t() == numberToken) {
                                            secondX = (float) jsonReader.nextDouble();
                                        } else {
                                            secondX = firstX;
                                        }
                                        jsonReader.c();
                                    }
                                }
                            }
                            xIn = new PointF(firstX, firstY);
                            yIn = new PointF(secondX, secondY);
                            jsonReader.s();
                            break;
                        }
                        cp2 = PointParser.readPoint(jsonReader, scale);
                        continue;
                    case 5:
                        // Only a value of exactly 1 marks a hold; any other integer clears it.
                        if (jsonReader.nextInt() == 1) {
                            hold = 1;
                            continue;
                        }
                        hold = 0;
                        continue;
                    case 6:
                        pathCp1 = PointParser.readPoint(jsonReader, scale);
                        continue;
                    case 7:
                        pathCp2 = PointParser.readPoint(jsonReader, scale);
                        continue;
                    default:
                        jsonReader.skipValue();
                        continue;
                }
            }
            // Linear easing is the default and is kept unless the single-point or per-axis case
            // replaces it.
            BaseInterpolator interpolator = linearInterpolator;
            jsonReader.s();
            BaseInterpolator xInterpolator;
            BaseInterpolator yInterpolator;
            // Precedence is hold first, then single o/i points, then all four per-axis points.
            // Mixed forms, such as an object o with a plain i, or a missing o or i, end with
            // linear easing. A hold copies the start value to the end so the value stays constant
            // across the keyframe.
            if (hold != 0) {
                endValue = startValue;
                xInterpolator = null;
                yInterpolator = null;
            } else if (cp1 != null && cp2 != null) {
                interpolator = createInterpolator(cp1, cp2);
                xInterpolator = null;
                yInterpolator = null;
            } else if (xOut != null && yOut != null && xIn != null && yIn != null) {
                xInterpolator = createInterpolator(xOut, xIn);
                yInterpolator = createInterpolator(yOut, yIn);
                // Per-axis easing replaces the single interpolator, so interpolator is null
                // whenever the split constructor is used.
                interpolator = null;
            } else {
                xInterpolator = null;
                yInterpolator = null;
            }
            AnimationKeyframe keyframe;
            // The split constructor runs only when both axis interpolators exist, which happens
            // only in the per-axis case.
            if (xInterpolator != null && yInterpolator != null) {
                keyframe = new AnimationKeyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame);
            } else {
                keyframe = new AnimationKeyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
            }
            // to and ti stay null when absent. Both animated branches set them after construction.
            keyframe.pathControlPoint1 = pathCp1;
            keyframe.pathControlPoint2 = pathCp2;
            return keyframe;
        }
        // Single-interpolator form. Here o and i are read with scale 1, while to and ti are still
        // scaled.
        if (animated) {
            jsonReader.b();
            PointF cp2 = null;
            PointF pathCp1 = null;
            PointF pathCp2 = null;
            PointF cp1 = null;
            int hold = 0;
            Object startValue = null;
            float startFrame = 0.0F;
            Object endValue = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(keyframeKeys)) {
                    case 0:
                        startFrame = (float) jsonReader.nextDouble();
                        continue;
                    case 1:
                        startValue = valueParser.parse(jsonReader, scale);
                        break;
                    case 2:
                        endValue = valueParser.parse(jsonReader, scale);
                        break;
                    case 3:
                        cp1 = PointParser.readPoint(jsonReader, 1.0F);
                        break;
                    case 4:
                        cp2 = PointParser.readPoint(jsonReader, 1.0F);
                        break;
                    case 5:
                        hold = jsonReader.nextInt() == 1 ? 1 : 0;
                        break;
                    case 6:
                        pathCp1 = PointParser.readPoint(jsonReader, scale);
                        break;
                    case 7:
                        pathCp2 = PointParser.readPoint(jsonReader, scale);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.s();
            BaseInterpolator interpolator;
            // A hold keyframe keeps linear easing and an end value equal to its start; any o and i
            // it carries are ignored.
            if (hold != 0) {
                endValue = startValue;
                interpolator = linearInterpolator;
            } else if (cp1 != null && cp2 != null) {
                interpolator = createInterpolator(cp1, cp2);
            } else {
                interpolator = linearInterpolator;
            }
            AnimationKeyframe keyframe = new AnimationKeyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
            keyframe.pathControlPoint1 = pathCp1;
            keyframe.pathControlPoint2 = pathCp2;
            return keyframe;
        }
        // Not animated: the current JSON value itself becomes the value, and no frame, easing or
        // path points are read.
        T value = valueParser.parse(jsonReader, scale);
        return new AnimationKeyframe<>(value);
    }
}
