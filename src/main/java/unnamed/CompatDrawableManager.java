/*
 * Loads, caches and tints drawables by resource id for a Context. getDrawableInternal first
 * verifies once that a vector drawable loads. It then tries loadDrawable, which returns a new
 * drawable from a weakly held ConstantState cached per Context, or builds one of four known
 * drawables when hooks is set. If that gives nothing it falls back to Context.getDrawable, then
 * passes the result through tintDrawable and DrawableFixups.apply. Tint lists live in a
 * per-Context int map filled from hooks on a miss, and color filters are shared through a small
 * static cache keyed by color and mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

import www.metro.com.R;

public final class CompatDrawableManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Shared by every instance, constructed with 6, and looked up by getPorterDuffColorFilter
     * under the class lock.
     */
    public static final PorterDuffColorFilterCache COLOR_FILTER_CACHE = new PorterDuffColorFilterCache(6);
    public static CompatDrawableManager INSTANCE;
    /**
     * Per-Context map from the packed resource key to a weak ConstantState. The Context keys are
     * weak too, so a Context that is no longer reachable can drop its whole map.
     */
    public final WeakHashMap<Context, LongSparseMap<WeakReference<Drawable.ConstantState>>> drawableCaches = new WeakHashMap<>(0);
    /**
     * Created lazily when the first tint list is cached; null means no tint list has been cached
     * yet.
     */
    public WeakHashMap<Context, IntSparseArray<ColorStateList>> tintLists;
    /**
     * Set before the one-time vector check and cleared again if that check fails, so a failed
     * check is retried on the next call.
     */
    public boolean hasCheckedVectorDrawable;
    /**
     * Source of tint lists, of the built drawables and of the id lists in tintDrawable. While it
     * is null, loadDrawable builds nothing and tintDrawable applies only a tint list that is
     * already cached.
     */
    public DrawableTintManager.Hooks hooks;
    public TypedValue tmpTypedValue;

    /**
     * Lazily creates the single shared instance under the class lock, so concurrent first calls
     * still get one instance.
     */
    public static synchronized CompatDrawableManager getInstance() {
        CompatDrawableManager compatDrawableManager;
        synchronized (CompatDrawableManager.class) {
            if (INSTANCE == null) {
                INSTANCE = new CompatDrawableManager();
            }
            compatDrawableManager = INSTANCE;
        }
        return compatDrawableManager;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int i, PorterDuff.Mode mode) {
        PorterDuffColorFilter porterDuffColorFilter;
        synchronized (CompatDrawableManager.class) {
            BoundedCache cache = COLOR_FILTER_CACHE;
            cache.getClass();
            // Packs color and mode into one int key: color 0 gives 31 * 31 = 961, plus the mode's
            // hash.
            int hashCode = mode.hashCode() + (31 + i) * 31;
            porterDuffColorFilter = (PorterDuffColorFilter) cache.get(hashCode);
            // On a miss a new filter is built and stored, so later calls with the same key get the
            // same object.
            if (porterDuffColorFilter == null) {
                porterDuffColorFilter = new PorterDuffColorFilter(i, mode);
                PorterDuffColorFilter previousFilter = (PorterDuffColorFilter) cache.put(hashCode, porterDuffColorFilter);
            }
        }
        return porterDuffColorFilter;
    }

    /**
     * Stores a tint list for resource id i under the given Context, creating the outer map and the
     * Context's int map on first use.
     */
    public final void addTintListToCache(Context context, int i, ColorStateList colorStateList) {
        IntSparseArray tints;
        if (this.tintLists == null) {
            this.tintLists = new WeakHashMap<>();
        }
        IntSparseArray existing = (IntSparseArray) this.tintLists.get(context);
        if (existing == null) {
            tints = new IntSparseArray();
            this.tintLists.put(context, tints);
        } else {
            tints = existing;
        }
        int size = tints.size;
        // Fast path when the map is empty or i is above the last key: with keys kept ascending,
        // the entry can be appended at the end. Any other key goes through put.
        if (size == 0 || i > tints.keys[size - 1]) {
            // Compaction runs only when it is flagged and the arrays are full, and size is read
            // again afterwards because compact may change it.
            if (tints.needsCompaction && size >= tints.keys.length) {
                NameFormatter.compact(tints);
            }
            int count = tints.size;
            if (count >= tints.keys.length) {
                // grow to the next size that fits the allocator's buckets
                int capacity = (count + 1) * 4;
                // Example: with 4 entries the target is 20; 16 - 12 = 4 is too small and 32 - 12 =
                // 20 fits, so the arrays grow to 20 / 4 = 5 slots. With 5 entries the target is
                // 24, which skips 20 and takes 64 - 12 = 52, giving 13 slots.
                int exponent = 4;
                while (true) {
                    if (exponent >= 32) {
                        break;
                    }
                    int candidate = (1 << exponent) - 12;
                    if (capacity <= candidate) {
                        capacity = candidate;
                        break;
                    }
                    exponent++;
                }
                int newCapacity = capacity / 4;
                tints.keys = Arrays.copyOf(tints.keys, newCapacity);
                tints.values = Arrays.copyOf(tints.values, newCapacity);
            }
            tints.keys[count] = i;
            tints.values[count] = colorStateList;
            tints.size = count + 1;
            return;
        }
        tints.put(i, colorStateList);
    }

    /**
     * Returns a cached or newly built drawable for id i, or null when neither exists, so the
     * caller can fall back to the platform loader.
     */
    public final Drawable loadDrawable(Context context, int i) {
        if (this.tmpTypedValue == null) {
            this.tmpTypedValue = new TypedValue();
        }
        TypedValue typedValue = this.tmpTypedValue;
        context.getResources().getValue(i, typedValue, true);
        // ORs the resource's asset cookie, shifted into the high 32 bits, with its data value to
        // make one long key per resolved value.
        long key = (((long) typedValue.assetCookie) << 32) | ((long) typedValue.data);
        Drawable drawable = null;
        Drawable created = null;
        Drawable cached = null;
        synchronized (this) {
            LongSparseMap longSparseMap = (LongSparseMap) this.drawableCaches.get(context);
            if (longSparseMap != null) {
                WeakReference weakReference = (WeakReference) longSparseMap.get(key);
                if (weakReference != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) weakReference.get();
                    if (constantState != null) {
                        // Each hit builds a new drawable from the shared ConstantState, so each
                        // caller gets its own instance.
                        cached = constantState.newDrawable(context.getResources());
                    } else {
                        // The ConstantState has been garbage collected, so the stale entry is
                        // dropped and the lookup counts as a miss.
                        longSparseMap.remove(key);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        if (this.hooks != null) {
            // Only these four ids are built here. The first is stacked from two drawables loaded
            // through getDrawable, which takes the instance lock again; the lock is reentrant when
            // already held.
            if (i == R.drawable.abc_cab_background_top_material) {
                created = new LayerDrawable(new Drawable[]{getDrawable(context, R.drawable.abc_cab_background_internal_bg), getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
            } else if (i == R.drawable.abc_ratingbar_material) {
                created = DrawableTintManager.Hooks.createRatingBarDrawable(this, context, R.dimen.abc_star_big);
            } else if (i == R.drawable.abc_ratingbar_indicator_material) {
                created = DrawableTintManager.Hooks.createRatingBarDrawable(this, context, R.dimen.abc_star_medium);
            } else if (i == R.drawable.abc_ratingbar_small_material) {
                created = DrawableTintManager.Hooks.createRatingBarDrawable(this, context, R.dimen.abc_star_small);
            }
            drawable = created;
        }
        if (drawable == null) {
            return drawable;
        }
        drawable.setChangingConfigurations(typedValue.changingConfigurations);
        synchronized (this) {
            Drawable.ConstantState constantState2 = drawable.getConstantState();
            if (constantState2 != null) {
                LongSparseMap<WeakReference<Drawable.ConstantState>> longSparseMap2 = this.drawableCaches.get(context);
                if (longSparseMap2 == null) {
                    longSparseMap2 = new LongSparseMap<>();
                    this.drawableCaches.put(context, longSparseMap2);
                }
                // Held weakly, so the cache does not keep the state alive; a later lookup that
                // finds it cleared removes the entry.
                longSparseMap2.put(key, new WeakReference<>(constantState2));
            }
        }
        return drawable;
    }

    public final synchronized Drawable getDrawable(Context context, int i) {
        return getDrawableInternal(context, i, false);
    }

    /**
     * With nullIfUntinted set, a drawable that tintDrawable leaves untinted comes back as null.
     */
    public final synchronized Drawable getDrawableInternal(Context context, int i, boolean nullIfUntinted) {
        // The flag is set before the recursive getDrawable call below, so that call skips this
        // block instead of looping.
        if (!this.hasCheckedVectorDrawable) {
            this.hasCheckedVectorDrawable = true;
            Drawable testDrawable = getDrawable(context, R.drawable.abc_vector_test);
            // The check passes only for a CompatVectorDrawable or the platform VectorDrawable
            // class; a null or any other drawable resets the flag and throws.
            if (testDrawable == null || (!(testDrawable instanceof CompatVectorDrawable) && !"android.graphics.drawable.VectorDrawable".equals(testDrawable.getClass().getName()))) {
                this.hasCheckedVectorDrawable = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        Drawable loadDrawable = loadDrawable(context, i);
        if (loadDrawable == null) {
            loadDrawable = context.getDrawable(i);
        }
        if (loadDrawable != null) {
            loadDrawable = tintDrawable(context, i, nullIfUntinted, loadDrawable);
        }
        if (loadDrawable != null) {
            DrawableFixups.apply(loadDrawable);
        }
        return loadDrawable;
    }

    /**
     * Returns the cached tint list for i in this Context. On a miss it asks hooks and caches a
     * non-null answer; it returns null when neither has one.
     */
    public final synchronized ColorStateList getTintList(Context context, int i) {
        ColorStateList colorStateList;
        ColorStateList colorStateList2 = null;
        synchronized (this) {
            IntSparseArray<ColorStateList> tints;
            WeakHashMap<Context, IntSparseArray<ColorStateList>> weakHashMap = this.tintLists;
            if (weakHashMap == null || (tints = weakHashMap.get(context)) == null) {
                colorStateList = null;
            } else {
                colorStateList = (ColorStateList) tints.get(i);
            }
            if (colorStateList == null) {
                DrawableTintManager.Hooks tintHooks = this.hooks;
                if (tintHooks != null) {
                    colorStateList2 = tintHooks.getTintList(context, i);
                }
                if (colorStateList2 != null) {
                    // Only non-null results are cached, so hooks is asked again on each call for
                    // an id that has no tint list.
                    addTintListToCache(context, i, colorStateList2);
                }
            } else {
                colorStateList2 = colorStateList;
            }
        }
        return colorStateList2;
    }

    /**
     * Tints in priority order: a tint list from getTintList wins, then layer-by-layer color
     * filters for the seekbar track and rating bars, then the id lists in hooks. A drawable
     * matching none of these is returned unchanged, or null with nullIfUntinted.
     */
    public final Drawable tintDrawable(Context context, int i, boolean nullIfUntinted, Drawable drawable) {
        ColorStateList tintList = getTintList(context, i);
        if (tintList != null) {
            // mutate() comes before tinting so the change does not reach other drawables that
            // share the same constant state.
            Drawable mutated = drawable.mutate();
            mutated.setTintList(tintList);
            PorterDuff.Mode tintMode = null;
            if (this.hooks != null && i == R.drawable.abc_switch_thumb_material) {
                tintMode = PorterDuff.Mode.MULTIPLY;
            }
            if (tintMode != null) {
                mutated.setTintMode(tintMode);
            }
            return mutated;
        }
        DrawableTintManager.Hooks tintHooks = this.hooks;
        if (tintHooks != null) {
            if (i != R.drawable.abc_seekbar_track_material) {
                if (i == R.drawable.abc_ratingbar_material || i == R.drawable.abc_ratingbar_indicator_material || i == R.drawable.abc_ratingbar_small_material) {
                    // Rating bars are cast to LayerDrawable, and each of three layers found by id
                    // gets its own color filter in the default mode.
                    LayerDrawable layerDrawable = (LayerDrawable) drawable;
                    Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(16908288);
                    int disabledThemeColor = hza.b(context, R.attr.colorControlNormal);
                    PorterDuff.Mode mode = DrawableTintManager.DEFAULT_MODE;
                    DrawableTintManager.Hooks.applyColorFilter(findDrawableByLayerId, disabledThemeColor, mode);
                    DrawableTintManager.Hooks.applyColorFilter(layerDrawable.findDrawableByLayerId(16908303), hza.c(context, R.attr.colorControlActivated), mode);
                    DrawableTintManager.Hooks.applyColorFilter(layerDrawable.findDrawableByLayerId(16908301), hza.c(context, R.attr.colorControlActivated), mode);
                    return drawable;
                }
            } else {
                // The seekbar track passes colorControlNormal for its first two layers and
                // colorControlActivated for the third.
                LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
                Drawable findDrawableByLayerId2 = layerDrawable2.findDrawableByLayerId(16908288);
                int themeColor = hza.c(context, R.attr.colorControlNormal);
                PorterDuff.Mode mode2 = DrawableTintManager.DEFAULT_MODE;
                DrawableTintManager.Hooks.applyColorFilter(findDrawableByLayerId2, themeColor, mode2);
                DrawableTintManager.Hooks.applyColorFilter(layerDrawable2.findDrawableByLayerId(16908303), hza.c(context, R.attr.colorControlNormal), mode2);
                DrawableTintManager.Hooks.applyColorFilter(layerDrawable2.findDrawableByLayerId(16908301), hza.c(context, R.attr.colorControlActivated), mode2);
                return drawable;
            }
        }
        DrawableTintManager.Hooks tintHooks2 = this.hooks;
        if (tintHooks2 != null) {
            PorterDuff.Mode filterMode = DrawableTintManager.DEFAULT_MODE;
            boolean tinted;
            // Lists are checked in order: normal, activated, multiplied, then two single ids. The
            // first match sets the color attribute, the mode and the alpha.
            boolean inNormalList = DrawableTintManager.Hooks.contains(i, tintHooks2.normalTintedIds);
            int colorAttr = R.attr.colorControlNormal;
            int alpha = -1;
            if (inNormalList) {
                tinted = true;
            } else {
                if (DrawableTintManager.Hooks.contains(i, tintHooks2.activatedTintedIds)) {
                    tinted = true;
                    colorAttr = R.attr.colorControlActivated;
                } else if (DrawableTintManager.Hooks.contains(i, tintHooks2.multipliedIds)) {
                    colorAttr = 16842801;
                    filterMode = PorterDuff.Mode.MULTIPLY;
                    tinted = true;
                } else if (i == R.drawable.abc_list_divider_mtrl_alpha) {
                    colorAttr = 16842800;
                    alpha = Math.round(40.8f);
                    tinted = true;
                } else if (i == R.drawable.abc_dialog_material_background) {
                    tinted = true;
                    colorAttr = 16842801;
                } else {
                    // No match leaves the drawable untinted, and colorAttr is not used.
                    tinted = false;
                    colorAttr = 0;
                }
            }
            if (tinted) {
                Drawable mutate = drawable.mutate();
                mutate.setColorFilter(DrawableTintManager.getColorFilter(hza.c(context, colorAttr), filterMode));
                if (alpha != -1) {
                    mutate.setAlpha(alpha);
                }
                return drawable;
            }
        }
        if (nullIfUntinted) {
            return null;
        }
        return drawable;
    }

    /**
     * BoundedCache keyed by the packed color-and-mode int, with its size given at construction.
     */
    public static final class PorterDuffColorFilterCache extends BoundedCache<Integer, PorterDuffColorFilter> {
        public PorterDuffColorFilterCache(int i) {
            super(i);
        }
    }
}
