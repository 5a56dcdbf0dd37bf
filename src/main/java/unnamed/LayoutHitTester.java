/*
 * Finds the character offset on one line of an Android text Layout where a horizontal search
 * rectangle first, or when searching backwards last, meets a text segment accepted by a
 * caller-supplied predicate. hitTestOffset records left and right x positions for every character
 * of the line, then splits the line into bidirectional runs and visits them in logical order or in
 * reverse. Within each run it locates the character under the rectangle's edge by binary search,
 * widens it to a segment with the index mapper, and tests segment rectangles until the predicate
 * accepts one. getRightEdge reads the right-edge half of that per-character array.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import java.text.Bidi;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class LayoutHitTester {
    /**
     * Returns the right x of character i from an array holding two floats per character counted
     * from offset i2, left at the even index and right at the next odd one; for i=5 and i2=3 it
     * reads array[5].
     */
    public static final float getRightEdge(int i, int i2, float[] array) {
        int i3 = (i - i2) * 2;
        return array[i3 + 1];
    }

    /**
     * i is the line index and rectF the search area; z true visits runs forward and returns an
     * accepted segment's start, z false visits them backward and returns a segment's end.
     * function2 receives the candidate segment's rectangle, spanning the line's full height, and
     * rectF.
     */
    public static final int hitTestOffset(TextLayoutInfo textLayoutInfo, Layout layout, BidiRuns bidiRuns, int i, RectF rectF, IntIndexMapper intIndexMapper, Function2<? super RectF, ? super RectF, Boolean> function2, boolean z) {
        BidiRuns.Run[] runArr;
        int lineTop = layout.getLineTop(i);
        int lineBottom = layout.getLineBottom(i);
        int lineStart = layout.getLineStart(i);
        int lineEnd = layout.getLineEnd(i);
        // An empty line has no characters that could be hit.
        if (lineStart == lineEnd) {
            return -1;
        }
        int i4 = (lineEnd - lineStart) * 2;
        float[] fArr = new float[i4];
        Layout layout2 = textLayoutInfo.layout;
        int lineStart2 = layout2.getLineStart(i);
        int f = textLayoutInfo.getLineEnd(i);
        // Guards the array writes below: the character count taken from textLayoutInfo must fit in
        // the buffer sized from layout's line.
        if (i4 < (f - lineStart2) * 2) {
            Assertions.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        GlyphBoundsCalculator glyphBoundsCalculator = new GlyphBoundsCalculator(textLayoutInfo);
        // Layout.getParagraphDirection returns 1 for a left-to-right paragraph; together with each
        // character's direction this decides whether the position at the character's own offset is
        // its left edge or, for a right-to-left character, its right edge.
        int i5 = layout2.getParagraphDirection(i) == 1 ? 1 : 0;
        int i6 = 0;
        // Two entries per character: its left edge, then its right edge
        for (int i7 = lineStart2; i7 < f; i7++) {
            boolean isRtlCharAt = layout2.isRtlCharAt(i7);
            float a;
            float a2;
            if (i5 != 0 && !isRtlCharAt) {
                a = glyphBoundsCalculator.getHorizontalPosition(i7, false, false, true);
                a2 = glyphBoundsCalculator.getHorizontalPosition(i7 + 1, true, true, true);
            } else if (i5 != 0 && isRtlCharAt) {
                a2 = glyphBoundsCalculator.getHorizontalPosition(i7, false, false, false);
                a = glyphBoundsCalculator.getHorizontalPosition(i7 + 1, true, true, false);
            } else if (isRtlCharAt) {
                a2 = glyphBoundsCalculator.getHorizontalPosition(i7, false, false, true);
                a = glyphBoundsCalculator.getHorizontalPosition(i7 + 1, true, true, true);
            } else {
                a = glyphBoundsCalculator.getHorizontalPosition(i7, false, false, false);
                a2 = glyphBoundsCalculator.getHorizontalPosition(i7 + 1, true, true, false);
            }
            fArr[i6] = a;
            fArr[i6 + 1] = a2;
            i6 += 2;
        }
        Layout layout3 = bidiRuns.layout;
        int lineStart3 = layout3.getLineStart(i);
        int lineEnd2 = layout3.getLineEnd(i);
        int paragraph = bidiRuns.getParagraphForOffset(lineStart3, false);
        int paragraphStart = bidiRuns.getParagraphStart(paragraph);
        Bidi a3 = bidiRuns.getParagraphBidi(paragraph);
        Bidi createLineBidi;
        // The paragraph's Bidi is narrowed to this line, run limits are shifted back to text
        // offsets, and an odd embedding level marks a run right-to-left. Without a Bidi object the
        // whole line becomes one run whose direction follows its first character.
        if (a3 != null && (createLineBidi = a3.createLineBidi(lineStart3 - paragraphStart, lineEnd2 - paragraphStart)) != null) {
            int length = createLineBidi.getRunCount();
            runArr = new BidiRuns.Run[length];
            for (int i8 = 0; i8 < length; i8++) {
                runArr[i8] = new BidiRuns.Run(createLineBidi.getRunStart(i8) + lineStart3, createLineBidi.getRunLimit(i8) + lineStart3, createLineBidi.getRunLevel(i8) % 2 == 1);
            }
        } else {
            runArr = new BidiRuns.Run[]{new BidiRuns.Run(lineStart3, lineEnd2, layout3.isRtlCharAt(lineStart3))};
        }
        // a, b and c are used as the progression's first index, last index and step, so z gives 0
        // up to n-1 or n-1 down to 0; the guard below skips the loop when the progression is
        // empty.
        kotlin.ranges.c progressionLastElement = z ? new IntRange(0, runArr.length - 1, 1) : new kotlin.ranges.c(runArr.length - 1, 0, -1);
        int i9 = progressionLastElement.a;
        int i10 = progressionLastElement.b;
        int i11 = progressionLastElement.c;
        if ((i11 > 0 && i9 <= i10) || (i11 < 0 && i10 <= i9)) {
            while (true) {
                BidiRuns.Run run = runArr[i9];
                boolean z2 = run.rtl;
                int i12 = run.start;
                int i13 = run.end;
                // Visual extent of the run: an LTR run spans from its first character's left edge
                // to its last character's right edge, an RTL run from its last character's left
                // edge to its first character's right edge.
                float leftEdge = z2 ? fArr[((i13 - 1) - lineStart) * 2] : fArr[(i12 - lineStart) * 2];
                float rightEdge = z2 ? getRightEdge(i12, lineStart, fArr) : getRightEdge(i13 - 1, lineStart, fArr);
                float f2 = rectF.left;
                searchRun:
                {
                    if (z) {
                        // A run that does not overlap rectF horizontally falls through to i12 = -1
                        // and the next run is tried.
                        if (rightEdge >= f2) {
                            float right = rectF.right;
                            if (leftEdge <= right) {
                                int i14;
                                // If rectF begins before the run's visual start, the run's first
                                // character is the first one hit and no search is needed.
                                if ((!z2 && f2 <= leftEdge) || (z2 && right >= rightEdge)) {
                                    i14 = i12;
                                } else {
                                    // Binary search for the first character that reaches into rectF
                                    int high = i13;
                                    int low = i12;
                                    // Keeps low at a character whose left edge is not past the
                                    // search edge and high beyond it. For LTR left edges
                                    // 0,10,20,30,40 at offsets 0..4 with rectF.left=25: mid=2 (20)
                                    // sets low=2, mid=3 (30) sets high=3, giving offset 2, the
                                    // character covering x=25. In an RTL run left edges fall as
                                    // offsets rise, so high is taken instead.
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float f3 = fArr[(mid - lineStart) * 2];
                                        if ((!z2 && f3 > rectF.left) || (z2 && f3 < rectF.right)) {
                                            high = mid;
                                            continue;
                                        }
                                        low = mid;
                                    }
                                    i14 = z2 ? high : low;
                                }
                                // The mapper's results are used as the end (mapInverse) and start
                                // (mapForward) of the segment holding that character; -1, or a
                                // start at or past the run's end, ends the search in this run, and
                                // both bounds are clamped to the run.
                                int mapInverse = intIndexMapper.mapInverse(i14);
                                if (mapInverse != -1) {
                                    int mapForward = intIndexMapper.mapForward(mapInverse);
                                    if (mapForward < i13) {
                                        if (mapForward >= i12) {
                                            i12 = mapForward;
                                        }
                                        if (mapInverse > i13) {
                                            mapInverse = i13;
                                        }
                                        // On acceptance the segment start left in i12 is returned;
                                        // otherwise mapEnd steps to the next segment until it
                                        // returns -1 or leaves the run.
                                        RectF rectF2 = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                        while (true) {
                                            rectF2.left = z2 ? fArr[((mapInverse - 1) - lineStart) * 2] : fArr[(i12 - lineStart) * 2];
                                            rectF2.right = z2 ? getRightEdge(i12, lineStart, fArr) : getRightEdge(mapInverse - 1, lineStart, fArr);
                                            if (function2.invoke(rectF2, rectF).booleanValue()) {
                                                break searchRun;
                                            }
                                            i12 = intIndexMapper.mapEnd(i12);
                                            if (i12 == -1 || i12 >= i13) {
                                                break;
                                            }
                                            mapInverse = intIndexMapper.mapInverse(i12);
                                            if (mapInverse > i13) {
                                                mapInverse = i13;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        i12 = -1;
                    } else {
                        searchRunBackwards:
                        {
                            if (rightEdge >= f2) {
                                float right = rectF.right;
                                if (leftEdge <= right) {
                                    int i14;
                                    // Mirror of the forward case: if rectF reaches past the run's
                                    // visual end, the run's last character is taken directly.
                                    if ((!z2 && right >= rightEdge) || (z2 && f2 <= leftEdge)) {
                                        i14 = i13 - 1;
                                    } else {
                                        // Binary search for the last character that reaches into rectF
                                        int high = i13;
                                        int low = i12;
                                        // Same bisection against the opposite edge of rectF,
                                        // giving the last character the rectangle reaches.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float f4 = fArr[(mid - lineStart) * 2];
                                            if ((!z2 && f4 > rectF.right) || (z2 && f4 < rectF.left)) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        i14 = z2 ? high : low;
                                    }
                                    // The segment is found from the offset after that character,
                                    // mapForward giving its start and mapInverse its end, both
                                    // clamped to the run before stepping backwards with mapStart.
                                    int mapForward2 = intIndexMapper.mapForward(i14 + 1);
                                    if (mapForward2 != -1) {
                                        int mapInverse2 = intIndexMapper.mapInverse(mapForward2);
                                        if (mapInverse2 > i12) {
                                            if (mapForward2 < i12) {
                                                mapForward2 = i12;
                                            }
                                            if (mapInverse2 <= i13) {
                                                i13 = mapInverse2;
                                            }
                                            RectF rectF3 = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                            while (true) {
                                                rectF3.left = z2 ? fArr[((i13 - 1) - lineStart) * 2] : fArr[(mapForward2 - lineStart) * 2];
                                                rectF3.right = z2 ? getRightEdge(mapForward2, lineStart, fArr) : getRightEdge(i13 - 1, lineStart, fArr);
                                                if (function2.invoke(rectF3, rectF).booleanValue()) {
                                                    break searchRunBackwards;
                                                }
                                                i13 = intIndexMapper.mapStart(i13);
                                                if (i13 == -1 || i13 <= i12) {
                                                    break;
                                                }
                                                mapForward2 = intIndexMapper.mapForward(i13);
                                                if (mapForward2 < i12) {
                                                    mapForward2 = i12;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            i13 = -1;
                        }
                        // Backward search reports the accepted segment's end, or -1 when no
                        // segment in this run was accepted.
                        i12 = i13;
                    }
                }
                // The first run that yields a non-negative offset decides the result; after the
                // progression's last run the method returns -1.
                if (i12 >= 0) {
                    return i12;
                }
                if (i9 == i10) {
                    break;
                }
                i9 += i11;
            }
        }
        return -1;
    }
}
