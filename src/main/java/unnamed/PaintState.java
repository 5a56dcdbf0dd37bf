/*
 * One mutable holder with three layouts, chosen by the constructor and recorded in kind. Kind 1
 * wraps an Android Paint and keeps the shader, color filter holder, path effect holder and blend
 * mode beside it. Kind 2 is a QR code record filled in after construction, and kind 0 holds
 * parallel arrays of keys and selections. The five shared fields change meaning by kind, and the
 * accessors cast without checking it, so calling one on the wrong kind throws ClassCastException.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;

public final class PaintState {

    /**
     * 0 is the selection layout, 1 the paint and 2 the QR code; only toString reads it.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    /**
     * Holds the color filter holder for a paint, the QrVersion for a QR code, or the track group
     * array for a selection.
     */
    public Object version;
    /**
     * Holds the path effect holder for a paint, the ByteGrid for a QR code, or the mapped info for
     * a selection.
     */
    public Object matrix;
    /**
     * Last blend mode applied to the paint, the mask pattern for a QR code, or the key count for a
     * selection.
     */
    public int blendMode;

    // ---- Paint variant ----

    public PaintState(Paint paint) {
        this.kind = 1;
        this.primary = paint;
        // Seeds the cached blend mode, so setBlendMode(3) right after construction does nothing.
        this.blendMode = 3;
    }

    // ---- QR code variant (fields are filled in later) ----

    public PaintState() {
        this.kind = 2;
    }

    // ---- Selection variant ----

    public PaintState(IntBoolKey[] keys, SelectionEntry[] selections, TrackGroupArray2 groups, SelectionMapper.MappedInfo info) {
        this.kind = 0;
        // Keys and selections are parallel arrays and must match in length. The selections array
        // is cloned, so later writes to the caller's array do not show through, while the keys
        // array is stored as given.
        Checks2.checkArgument(keys.length == selections.length);
        this.primary = keys;
        this.secondary = selections.clone();
        this.version = groups;
        this.matrix = info;
        this.blendMode = keys.length;
    }

    // ---- Paint accessors ----

    public Paint getPaint() {
        return (Paint) primary;
    }

    public float getAlpha2() {
        // Converts the 0–255 alpha to a fraction; for example, 51 gives 0.2.
        return ((Paint) primary).getAlpha() / 255f;
    }

    public long getColor2() {
        return DateRangeFormatterKt.toColorLong(((Paint) primary).getColor());
    }

    public Shader getShader() {
        // Returns the shader last passed to setShader2, not one set directly on the paint.
        return (Shader) secondary;
    }

    /**
     * Cap codes are BUTT 0, ROUND 1 and SQUARE 2, matching setStrokeCap2, so a code read here
     * round-trips.
     */
    public int getCapIndex() {
        Paint.Cap cap = ((Paint) primary).getStrokeCap();
        if (cap == null) return 0;
        switch (cap) {
            case ROUND:  return 1;
            case SQUARE: return 2;
            default:     return 0;
        }
    }

    /**
     * Join codes are MITER 0, ROUND 1 and BEVEL 2, the same mapping setStrokeJoin2 uses; a null
     * join also reads as 0.
     */
    public int getJoinIndex() {
        Paint.Join join = ((Paint) primary).getStrokeJoin();
        if (join == null) return 0;
        switch (join) {
            case BEVEL: return 2;
            case ROUND: return 1;
            default:    return 0;
        }
    }

    /**
     * Math.rint rounds half to even: 0.5 gives 127.5, which becomes 128, and 1.0 gives 255.
     */
    public void setAlpha2(float value) {
        ((Paint) primary).setAlpha((int) Math.rint(value * 255f));
    }

    public void setColor2(long value) {
        ((Paint) primary).setColor(DateRangeFormatterKt.toColorInt(value));
    }

    public void setColorFilter2(ColorFilterHolder value) {
        // Keeps the holder alongside the paint; a null holder clears the paint's filter.
        version = value;
        ((Paint) primary).setColorFilter(value != null ? value.colorFilter : null);
    }

    public void setFilterBitmap2(int value) {
        ((Paint) primary).setFilterBitmap(value != 0);
    }

    public void setPathEffect2(PathEffectHolder value) {
        ((Paint) primary).setPathEffect(value != null ? value.pathEffect : null);
        // Stored after the paint is updated; a null holder clears the path effect.
        matrix = value;
    }

    public void setShader2(Shader value) {
        secondary = value;
        ((Paint) primary).setShader(value);
    }

    public void setStrokeCap2(int cap) {
        Paint.Cap c;
        switch (cap) {
            case 2: c = Paint.Cap.SQUARE; break;
            case 1: c = Paint.Cap.ROUND;  break;
            case 0: c = Paint.Cap.BUTT;   break;
            // Unknown codes fall back to BUTT, the same as 0.
            default: c = Paint.Cap.BUTT;
        }
        ((Paint) primary).setStrokeCap(c);
    }

    public void setStrokeJoin2(int join) {
        Paint.Join j;
        switch (join) {
            case 2: j = Paint.Join.BEVEL;  break;
            case 1: j = Paint.Join.ROUND;  break;
            case 0: j = Paint.Join.MITER;  break;
            // Unknown codes fall back to MITER, the same as 0.
            default: j = Paint.Join.MITER;
        }
        ((Paint) primary).setStrokeJoin(j);
    }

    public void setStrokeMiter2(float value) {
        ((Paint) primary).setStrokeMiter(value);
    }

    public void setStrokeWidth2(float value) {
        ((Paint) primary).setStrokeWidth(value);
    }

    /**
     * Only 1 selects STROKE; every other value gives FILL.
     */
    public void setStyle2(int style) {
        ((Paint) primary).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setBlendMode(int value) {
        // Skips the update when the cached mode already matches, which stays correct only while
        // the paint's blend mode changes through this method.
        if (this.blendMode == value) return;
        this.blendMode = value;
        Paint paint = (Paint) primary;
        // API 29 and above sets the blend mode directly; older versions map the code to a
        // PorterDuff mode wrapped in a PorterDuffXfermode.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeSetter.setBlendMode(paint, value);
        } else {
            paint.setXfermode(new PorterDuffXfermode(BlendModeMapping.toPorterDuffMode(value)));
        }
    }

    // ---- Selection accessors ----

    public boolean isSameAt(PaintState other, int index) {
        // A null other compares unequal. Otherwise the key and the selection at index must both
        // match, and index must be valid for both arrays or an ArrayIndexOutOfBoundsException
        // follows.
        if (other == null) return false;
        IntBoolKey[] ownKeys = (IntBoolKey[]) primary;
        IntBoolKey[] otherKeys = (IntBoolKey[]) other.primary;
        return BinarySearch.areEqual(ownKeys[index], otherKeys[index])
                && BinarySearch.areEqual(((SelectionEntry[]) secondary)[index], ((SelectionEntry[]) other.secondary)[index]);
    }

    public boolean hasElementAt(int index) {
        // True when the key slot at index is filled.
        return ((IntBoolKey[]) primary)[index] != null;
    }

    // ---- String representation ----

    @Override
    public String toString() {
        // Only the QR layout has its own text: mode, error correction level, version, mask pattern
        // taken from blendMode, then the matrix or "matrix: null". The other kinds use
        // Object.toString.
        switch (kind) {
            case 2: {
                StringBuilder result = new StringBuilder(200);
                result.append("<<\n mode: ").append((Mode) primary);
                result.append("\n ecLevel: ").append((ErrorCorrectionLevel) secondary);
                result.append("\n version: ").append((QrVersion) version);
                result.append("\n maskPattern: ").append(blendMode);
                ByteGrid matrix = (ByteGrid) this.matrix;
                if (matrix == null) {
                    result.append("\n matrix: null\n");
                } else {
                    result.append("\n matrix:\n").append(matrix);
                }
                result.append(">>\n");
                return result.toString();
            }
            default:
                return super.toString();
        }
    }
}
