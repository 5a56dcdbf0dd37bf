/*
 * Keeps up to three tint records for a view's background and reapplies the chosen one whenever any
 * of them changes. loadFromAttributes reads tint settings from styled attributes, and
 * setBackgroundResource and reset refresh the tint taken from the background resource. The
 * setSupport methods store an explicit tint. Each setter ends in applySupportBackgroundTint, which
 * picks a record and passes it to DrawableManager.tintDrawable with the view's current drawable
 * state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class BackgroundTintHelper {
    /**
     * -1 means no resource tint; otherwise it is the resource id whose tint list was looked up,
     * stored even when that lookup found nothing.
     */
    public int backgroundTintResId = -1;
    /**
     * Tint taken from the background resource id; null when that resource has no tint list or
     * after reset.
     */
    public d1b internalBackgroundTint;
    /**
     * Tint set through setSupportBackgroundTintList or setSupportBackgroundTintMode;
     * applySupportBackgroundTint prefers it over internalBackgroundTint.
     */
    public d1b backgroundTint;
    /**
     * Scratch record reused by applySupportBackgroundTint; it is created lazily and cleared on
     * each use, so its contents only hold during that call.
     */
    public d1b tmpInfo;

    public final View view;
    public final DrawableManager drawableManager;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.drawableManager = DrawableManager.get();
    }

    /**
     * Does nothing without a background. When an internal tint exists, it first reads a tint list
     * and mode for the view through dmb; if either is non-null, they are applied via tmpInfo and
     * the method returns. Otherwise backgroundTint is used, then internalBackgroundTint, and with
     * neither the drawable is left as is.
     */
    public final void applySupportBackgroundTint() {
        View view = this.view;
        Drawable background = view.getBackground();
        if (background != null) {
            if (this.internalBackgroundTint != null) {
                if (this.tmpInfo == null) {
                    this.tmpInfo = new d1b();
                }
                d1b tmpInfo = this.tmpInfo;
                // Cleared first so a value from an earlier call cannot leak in when dmb returns
                // null for one of the two.
                tmpInfo.a = null;
                tmpInfo.d = false;
                tmpInfo.b = null;
                tmpInfo.c = false;
                WeakHashMap weakHashMap = dmb.a;
                ColorStateList c = dmb.d.c(view);
                if (c != null) {
                    tmpInfo.d = true;
                    tmpInfo.a = c;
                }
                PorterDuff.Mode d = dmb.d.d(view);
                if (d != null) {
                    tmpInfo.c = true;
                    tmpInfo.b = d;
                }
                // Example: a mode from dmb but no list sets only c, which is enough to take this
                // branch.
                if (tmpInfo.d || tmpInfo.c) {
                    DrawableManager.tintDrawable(background, tmpInfo, view.getDrawableState());
                    return;
                }
            }
            d1b tintInfo = this.backgroundTint;
            if (tintInfo != null) {
                DrawableManager.tintDrawable(background, tintInfo, view.getDrawableState());
            } else {
                d1b tintInfo2 = this.internalBackgroundTint;
                if (tintInfo2 != null) {
                    DrawableManager.tintDrawable(background, tintInfo2, view.getDrawableState());
                }
            }
        }
    }

    /**
     * Reports only the explicit tint; the resource-derived internal tint is never returned here,
     * and the same holds for the mode getter below.
     */
    public final ColorStateList getSupportBackgroundTintList() {
        d1b tintInfo = this.backgroundTint;
        if (tintInfo != null) {
            return tintInfo.a;
        }
        return null;
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        d1b tintInfo = this.backgroundTint;
        if (tintInfo != null) {
            return tintInfo.b;
        }
        return null;
    }

    /**
     * Reads indices 0, 1 and 2 of backgroundAttrs. A resource id at 0 has its tint list looked up,
     * and a non-null result becomes the internal tint. The values at 1 and 2 go to dmb for the
     * view; index 2 is first parsed by TintModeUtils.parseTintMode with -1 as the default int.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        View view = this.view;
        f1b tintTypedArray = f1b.e(view.getContext(), attributeSet, ComposableSingletons3Styleable.backgroundAttrs, i);
        TypedArray typedArray = tintTypedArray.b;
        View view2 = this.view;
        dmb.k(view2, view2.getContext(), ComposableSingletons3Styleable.backgroundAttrs, attributeSet, tintTypedArray.b, i, 0);
        try {
            if (typedArray.hasValue(0)) {
                this.backgroundTintResId = typedArray.getResourceId(0, -1);
                DrawableManager drawableManager = this.drawableManager;
                Context context = view.getContext();
                int i2 = this.backgroundTintResId;
                ColorStateList tintList;
                // The lookup holds the DrawableManager monitor, as setBackgroundResource does, so
                // lookups through the shared manager do not run at the same time.
                synchronized (drawableManager) {
                    tintList = drawableManager.resourceManager.getTintList(context, i2);
                }
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                dmb.d.i(view, tintTypedArray.a(1));
            }
            if (typedArray.hasValue(2)) {
                dmb.d.j(view, TintModeUtils.parseTintMode(typedArray.getInt(2, -1), null));
            }
            // tintTypedArray.f() is called on both the normal and the exception path, before the
            // throwable is rethrown.
            tintTypedArray.f();
        } catch (Throwable th) {
            tintTypedArray.f();
            throw th;
        }
    }

    /**
     * Drops only the resource-derived tint and keeps backgroundTint. setInternalBackgroundTint
     * already reapplies, so the tint is applied twice here.
     */
    public final void reset() {
        this.backgroundTintResId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    /**
     * A null manager or a missing tint list leaves colorStateList null, which clears the internal
     * tint, while the id is still stored.
     */
    public final void setBackgroundResource(int i) {
        this.backgroundTintResId = i;
        DrawableManager drawableManager = this.drawableManager;
        ColorStateList colorStateList = null;
        if (drawableManager != null) {
            Context context = this.view.getContext();
            synchronized (drawableManager) {
                colorStateList = drawableManager.resourceManager.getTintList(context, i);
            }
        }
        setInternalBackgroundTint(colorStateList);
        applySupportBackgroundTint();
    }

    /**
     * A non-null list replaces only a and sets d on any existing record, so values already in b
     * and c stay. A null list discards the whole record.
     */
    public final void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.internalBackgroundTint == null) {
                this.internalBackgroundTint = new d1b();
            }
            d1b tintInfo = this.internalBackgroundTint;
            tintInfo.a = colorStateList;
            tintInfo.d = true;
        } else {
            this.internalBackgroundTint = null;
        }
        applySupportBackgroundTint();
    }

    /**
     * Sets only the list part, so a mode set earlier stays. A null list still creates the record
     * and sets d, so backgroundTint is then chosen over the internal tint.
     */
    public final void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new d1b();
        }
        d1b tintInfo = this.backgroundTint;
        tintInfo.a = colorStateList;
        tintInfo.d = true;
        applySupportBackgroundTint();
    }

    /**
     * Mirrors the list setter for the mode fields b and c; a list set earlier stays.
     */
    public final void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new d1b();
        }
        d1b tintInfo = this.backgroundTint;
        tintInfo.b = mode;
        tintInfo.c = true;
        applySupportBackgroundTint();
    }
}
