/*
 * Builds an Android CursorAnchorInfo for a Compose text field from its layout coordinates, its
 * text layout result and its current text value. buildCursorAnchorInfo needs three coordinate
 * objects from textLayoutState (the main one, the inner one and the decoration one), all attached,
 * plus a layout result; otherwise it returns null. One builder, one Matrix and one float array are
 * reused across calls, so each build resets them before filling them. The four boolean switches
 * are public and mutable, and every build reads them at its start to choose which optional
 * sections to add: insertion marker, composing text, handle bounds and visible line bounds.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class CursorAnchorInfoUpdater {
   /**
    * Reused for every build; the reset() at the start of each build clears whatever the previous
    * call added.
    */
   public final CursorAnchorInfo.Builder infoBuilder;
   /**
    * Read once per build; when set and the selection start is non-negative, an insertion marker is
    * added.
    */
   public boolean insertionMarkerEnabled;
   /**
    * Takes effect only together with SDK 34 or higher, where it enables addVisibleLineBounds with
    * the inner bounds.
    */
   public boolean editorBoundsEnabled;
   /**
    * When set, the composing text and per-character bounds are added for a non-empty composition.
    */
   public boolean composingTextEnabled;
   public VisibilityHelper lastInputState;
   public final KeyframeValue cursorState;
   public final TransformedTextFieldState textFieldState;
   /**
    * Scratch values that coordinates.transformToScreen fills and that are copied into matrix on
    * every build.
    */
   public final float[] matrixValues;
   /**
    * Takes effect only together with SDK 33 or higher, where it enables the addHandleBounds step
    * with the decoration bounds.
    */
   public boolean characterBoundsEnabled;
   public final Matrix matrix;
   public final CoroutineContextProvider textLayoutAdapter;
   public final AnimatedValueHolder textLayoutState;

   public CursorAnchorInfoUpdater(TransformedTextFieldState textFieldState, AnimatedValueHolder textLayoutState, KeyframeValue cursorState, CoroutineContextProvider textLayoutAdapter) {
      this.textFieldState = textFieldState;
      this.textLayoutState = textLayoutState;
      this.cursorState = cursorState;
      this.textLayoutAdapter = textLayoutAdapter;
      this.infoBuilder = new CursorAnchorInfo.Builder();
      this.matrixValues = MatrixUtils.createMatrixValues();
      this.matrix = new Matrix();
   }

   /**
    * Returns null unless every coordinate object is present and attached and a layout result
    * exists; each detached coordinate object is set to null so that one null check covers both
    * cases.
    */
   public final CursorAnchorInfo buildCursorAnchorInfo() {
      AnimatedValueHolder layoutState = this.textLayoutState;
      LayoutCoordinates coordinates = layoutState.getLayoutCoordinates();
      if (coordinates != null) {
         if (!coordinates.isAttached()) {
            coordinates = null;
         }

         if (coordinates != null) {
            LayoutCoordinates innerCoordinates = (LayoutCoordinates) layoutState.innerCoordinatesState.getValue();
            if (innerCoordinates != null) {
               if (!innerCoordinates.isAttached()) {
                  innerCoordinates = null;
               }

               if (innerCoordinates != null) {
                  LayoutCoordinates decorationCoordinates = (LayoutCoordinates) layoutState.decorationCoordinatesState.getValue();
                  if (decorationCoordinates != null) {
                     if (!decorationCoordinates.isAttached()) {
                        decorationCoordinates = null;
                     }

                     if (decorationCoordinates != null) {
                        androidx.compose.ui.text.m layoutResult = layoutState.getTextLayoutResult();
                        if (layoutResult != null) {
                           AnnotatedText value = this.textFieldState.f();
                           float[] matrixValues = this.matrixValues;
                           // The array is reset before transformToScreen writes into it, then
                           // copied into the reused Matrix that setMatrix receives as the
                           // transform from local to screen coordinates.
                           MatrixUtils.resetMatrixValues(matrixValues);
                           coordinates.transformToScreen(matrixValues);
                           Matrix matrix = this.matrix;
                           MatrixConversions.setMatrixValues(matrix, matrixValues);
                           // Both rects are shifted by their node's position relative to
                           // coordinates, so inner and decoration bounds are expressed in
                           // coordinates' local space, the space the matrix maps from.
                           Bounds innerBounds = androidx.compose.foundation.text.selection.g.b(innerCoordinates).translate(coordinates.localPositionOf(innerCoordinates, 0L));
                           Bounds decorationBounds = androidx.compose.foundation.text.selection.g.b(decorationCoordinates).translate(coordinates.localPositionOf(decorationCoordinates, 0L));
                           long selection = value.selection;
                           TextRange composition = value.composition;
                           boolean insertionMarkerEnabled = this.insertionMarkerEnabled;
                           boolean composingTextEnabled = this.composingTextEnabled;
                           boolean characterBoundsEnabled = this.characterBoundsEnabled;
                           boolean editorBoundsEnabled = this.editorBoundsEnabled;
                           CursorAnchorInfo.Builder builder = this.infoBuilder;
                           // Must come first: the builder is shared across calls and would
                           // otherwise still hold the previous call's ranges and bounds.
                           builder.reset();
                           builder.setMatrix(matrix);
                           int selectionStart = TextRange.startOf(selection);
                           builder.setSelectionRange(selectionStart, TextRange.endOf(selection));
                           // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
                           if (insertionMarkerEnabled && selectionStart >= 0) {
                              // x comes from the rect's left edge passed through kotlin.ranges.f.b
                              // with 0 and the high 32 bits of layoutResult.c; the top and the
                              // bottom are then tested for visibility separately at that x.
                              Bounds cursorRect = layoutResult.c(selectionStart);
                              float x = kotlin.ranges.f.b(cursorRect.left, 0.0F, (int) (layoutResult.c >> 32));
                              boolean topVisible = SelectionBounds.containsPoint(innerBounds, x, cursorRect.top);
                              boolean bottomVisible = SelectionBounds.containsPoint(innerBounds, x, cursorRect.bottom);
                              boolean rtl = layoutResult.a(selectionStart) == ResolvedTextDirection.Rtl;
                              int flags;
                              // Visible if either end lies inside innerBounds, invisible if either
                              // lies outside, so a marker clipped only at the top gets 1 | 2 = 3.
                              if (topVisible || bottomVisible) {
                                 flags = 1;
                              } else {
                                 flags = 0;
                              }

                              if (!topVisible || !bottomVisible) {
                                 flags |= 2;
                              }

                              if (rtl) {
                                 flags |= 4;
                              }

                              float bottom;
                              // The bottom edge is passed both as the baseline and as the bottom
                              // argument.
                              builder.setInsertionMarkerLocation(x, cursorRect.top, bottom = cursorRect.bottom, bottom, flags);
                           }

                           if (composingTextEnabled) {
                              // A null composition leaves both ends at -1, which fails the range
                              // check below, so nothing is added.
                              int composingEnd = -1;
                              int composingStart;
                              if (composition != null) {
                                 composingStart = TextRange.startOf(composition.packed);
                              } else {
                                 composingStart = -1;
                              }

                              if (composition != null) {
                                 composingEnd = TextRange.endOf(composition.packed);
                              }

                              // Collapsed or reversed ranges are skipped; for a composition of
                              // 3..5 the array holds 8 floats, two characters times four edges.
                              if (composingStart >= 0 && composingStart < composingEnd) {
                                 builder.setComposingText(composingStart, value.text.subSequence(composingStart, composingEnd));
                                 float[] characterBounds = new float[(composingEnd - composingStart) * 4];
                                 layoutResult.b_3.a(ContextUtils.rangeOf(composingStart, composingEnd), characterBounds);

                                 for (int offset = composingStart; offset < composingEnd; offset++) {
                                    // Each character owns four consecutive floats in left, top,
                                    // right, bottom order, so offset 4 in a composition starting
                                    // at 3 reads indices 4 to 7.
                                    int index = (offset - composingStart) * 4;
                                    float left = characterBounds[index];
                                    float top = characterBounds[index + 1];
                                    float right = characterBounds[index + 2];
                                    float bottom = characterBounds[index + 3];
                                    // Bit 1 is set only when the character rect strictly overlaps
                                    // innerBounds on both axes; with an inner right edge of 100
                                    // and a character left edge of 100 the result is 0.
                                    int overlapsHorizontally = innerBounds.left < right ? 1 : 0;
                                    int flags = (left < innerBounds.right ? 1 : 0) & overlapsHorizontally & (innerBounds.top < bottom ? 1 : 0)
                                          & (top < innerBounds.bottom ? 1 : 0);
                                    // Bit 2 is added when containsPoint fails for the top-left or
                                    // the bottom-right corner, so a partly clipped character
                                    // carries 1 | 2 = 3.
                                    if (!SelectionBounds.containsPoint(innerBounds, left, top) || !SelectionBounds.containsPoint(innerBounds, right, bottom)) {
                                       flags |= 2;
                                    }

                                    if (layoutResult.a(offset) == ResolvedTextDirection.Rtl) {
                                       flags |= 4;
                                    }

                                    builder.addCharacterBounds(offset, left, top, right, bottom, flags);
                                 }
                              }
                           }

                           // Each extra section needs both its SDK floor and its own switch.
                           int sdkInt = Build.VERSION.SDK_INT;
                           if (sdkInt >= 33 && characterBoundsEnabled) {
                              CursorAnchorInfoApi33.addHandleBounds(builder, decorationBounds);
                           }

                           if (sdkInt >= 34 && editorBoundsEnabled) {
                              CursorAnchorInfoKt.addVisibleLineBounds(builder, layoutResult, innerBounds);
                           }

                           return builder.build();
                        }
                     }
                  }
               }
            }
         }
      }

      return null;
   }
}
