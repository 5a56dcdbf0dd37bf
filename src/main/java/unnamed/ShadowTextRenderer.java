/*
 * Draws either a prepared bitmap or two text layouts with an optional background and edge effect.
 * The constructor fixes line spacing, stroke and shadow sizes and the three paints. draw reads the
 * remaining fields but never assigns them. Paint settings persist between calls, so each text draw
 * leaves the text paint as a plain fill with no shadow.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Draws either text layouts with an edge effect or a bitmap.
 */
public final class ShadowTextRenderer {
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;

    public Bitmap bitmap;
    public Rect bitmapBounds;

    public CharSequence text;
    public Layout.Alignment alignment;
    public int gravity;
    public float textSize;
    public int textColor;
    public int outlineColor;
    public float letterSpacing;
    public int width;
    public int height;
    public int effect;

    public StaticLayout textLayout;
    public StaticLayout outlineLayout;
    public int backgroundColor;
    public float shadowDx;
    public float shadowDy;
    public int offsetX;
    public int offsetY;
    public int backgroundPadding;

    public float cornerRadius;
    public float textScale;
    public float bottomMargin;
    public int horizontalPadding;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    
    public ShadowTextRenderer(Context context) {
        // Line spacing comes from the context theme, with defaults of 0 pixels extra and a
        // multiplier of 1.0.
        TypedArray attr = context.obtainStyledAttributes(
                null, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        lineSpacingExtra = attr.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = attr.getFloat(1, 1.0f);
        attr.recycle();
        float density = context.getResources().getDisplayMetrics().densityDpi;
        // This is two density-independent pixels, rounded: 480 dpi gives 6 and 160 dpi gives 2.
        // The shadow radius and offset reuse this value.
        strokeWidth = Math.round(density * 2.0f / 160.0f);
        shadowRadius = strokeWidth;
        shadowOffset = shadowRadius;

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean drawText) {
        if (drawText) {
            drawWithoutBitmap(canvas);
        } else {
            drawWithBitmap(canvas);
        }
    }

    private void drawWithBitmap(Canvas canvas) {
        // Both getClass calls throw NullPointerException, before anything is drawn, if the bitmap
        // or its bounds were never set.
        bitmapBounds.getClass();
        bitmap.getClass();
        canvas.drawBitmap(this.bitmap, null, bitmapBounds, bitmapPaint);
    }

    private void drawWithoutBitmap(Canvas canvas) {
        StaticLayout textLayout0 = this.textLayout;
        StaticLayout textLayout1 = this.outlineLayout;
        if (textLayout0 == null || textLayout1 == null) return;
        // save and the final restoreToCount keep the offset translation from leaking into the
        // caller's canvas.
        int saveCount = canvas.save();
        canvas.translate(offsetX, offsetY);

        // The top byte is alpha, so a fully transparent color such as 0x00FF0000 skips the fill,
        // while 0x80000000 draws it.
        if ((backgroundColor >>> 24) > 0) {
            int color = backgroundColor;
            Paint backgroundPaint = this.backgroundPaint;
            backgroundPaint.setColor(color);
            canvas.drawRect(
                    -backgroundPadding,
                    0.0f,
                    textLayout0.getWidth() + backgroundPadding,
                    textLayout0.getHeight(),
                    backgroundPaint
            );
        }

        // Edge effects: 1 outline, 2 drop shadow, 3 raised, 4 depressed.
        int effect = this.effect;
        TextPaint textPaint = this.textPaint;
        if (effect == 1) {
            textPaint.setStrokeJoin(Paint.Join.ROUND);
            textPaint.setStrokeWidth(strokeWidth);
            textPaint.setColor(outlineColor);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            // The stroked outline layout is drawn first, so the filled text lands on top of it.
            textLayout1.draw(canvas);
        } else if (effect == 2) {
            textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, outlineColor);
        } else if (effect == 3 || effect == 4) {
            boolean raised = effect == 3;
            int colorUp = raised ? Color.WHITE : outlineColor;
            int colorDown = raised ? outlineColor : Color.WHITE;
            // Half the radius offsets the two shadows in opposite directions: a radius of 6 gives
            // 3 pixels up-left and 3 pixels down-right.
            float offset = shadowRadius / 2.0f;
            textPaint.setColor(textColor);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setShadowLayer(shadowRadius, -offset, -offset, colorUp);
            // The outline layout carries the first shadow, and the second shadow stays on the
            // paint for the main text draw.
            textLayout1.draw(canvas);
            textPaint.setShadowLayer(shadowRadius, offset, offset, colorDown);
        }

        // Color and fill style are restored because the outline effect switched the paint to
        // fill-and-stroke.
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textLayout0.draw(canvas);
        // A zero radius removes the shadow layer, so the next draw starts without one.
        textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        canvas.restoreToCount(saveCount);
    }
}
