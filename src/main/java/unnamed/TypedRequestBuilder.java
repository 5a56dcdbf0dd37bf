/*
 * Glide request builder whose overrides call the matching GlideRequestBuilder or
 * BaseRequestOptions method and cast the returned builder back to TypedRequestBuilder, so chained
 * calls keep this type. Usable instances come from the four-argument constructor, because the
 * no-argument one throws before the superclass runs. A few overrides route differently: transform
 * uses applyTransform, load and loadString use loadModel, apply uses applyRequestOptions, clone
 * and copy use cloneBuilder, and lock sets isLocked itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class TypedRequestBuilder<TranscodeType>
extends GlideRequestBuilder {
    /**
     * throw null raises NullPointerException, so every call of this constructor ends with that
     * exception and never yields an object.
     */
    public TypedRequestBuilder() {
        super(null, null, null, throwOnConstruction());
    }

    // Constructor arguments are evaluated before the superclass constructor runs, so this fails first.
    private static Context throwOnConstruction() {
        throw null;
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        // Each cast like this one requires the superclass call to return a TypedRequestBuilder,
        // either this instance or a copy of it, otherwise it fails with ClassCastException.
        return (TypedRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(CacheKey2 key) {
        return (TypedRequestBuilder) super.signature(key);
    }

    @Override
    public final BaseRequestOptions skipMemoryCache() {
        return (TypedRequestBuilder) super.skipMemoryCache();
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (TypedRequestBuilder) super.theme(theme);
    }

    @Override
    public final BaseRequestOptions transform(ImageTransformation transformation) {
        // Unlike transforms, which delegates to super.transforms, this goes through applyTransform
        // with true as its second argument.
        return (TypedRequestBuilder) applyTransform(transformation, true);
    }

    @Override
    public final BaseRequestOptions transforms(ImageTransformation[] transformations) {
        // The array is handed on unchanged, and the order of its transformations stays as the
        // caller gave it.
        return (TypedRequestBuilder) super.transforms(transformations);
    }

    @Override
    public final BaseRequestOptions useAnimationPool() {
        return (TypedRequestBuilder) super.useAnimationPool();
    }

    @Override
    public final GlideRequestBuilder addListener(RequestListener requestListener) {
        return (TypedRequestBuilder) super.addListener(requestListener);
    }

    @Override
    public final GlideRequestBuilder applyRequestOptions(BaseRequestOptions baseRequestOptions) {
        return (TypedRequestBuilder) super.applyRequestOptions(baseRequestOptions);
    }

    @Override
    public final GlideRequestBuilder cloneBuilder() {
        // cloneBuilder is the single copying path for this class, and clone and copy below both
        // return its result.
        return (TypedRequestBuilder) super.cloneBuilder();
    }

    @Override
    public final GlideRequestBuilder error(GlideRequestBuilder errorBuilder) {
        return (TypedRequestBuilder) super.error(errorBuilder);
    }

    @Override
    public final GlideRequestBuilder errorModel(Object model) {
        return (TypedRequestBuilder) super.errorModel(model);
    }

    @Override
    public final GlideRequestBuilder listener(RequestListener requestListener) {
        return (TypedRequestBuilder) super.listener(requestListener);
    }

    @Override
    public final GlideRequestBuilder loadUri(Uri uri) {
        return (TypedRequestBuilder) super.loadUri(uri);
    }

    @Override
    public final GlideRequestBuilder load(Object model) {
        // load and loadString share loadModel, so a String model is handled the same way as any
        // other object model here.
        return (TypedRequestBuilder) loadModel(model);
    }

    @Override
    public final GlideRequestBuilder loadString(String string) {
        return (TypedRequestBuilder) loadModel(string);
    }

    @Override
    public final GlideRequestBuilder dontTransition() {
        return (TypedRequestBuilder) super.dontTransition();
    }

    @Override
    public final BaseRequestOptions apply(BaseRequestOptions baseRequestOptions) {
        // apply is an alias for applyRequestOptions, so both return the same builder for the same
        // options.
        return (TypedRequestBuilder) super.applyRequestOptions(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions centerCrop() {
        return (TypedRequestBuilder) super.centerCrop();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Same result as copy, since both delegate to cloneBuilder and cast the copy back to this
        // type.
        return (TypedRequestBuilder) super.cloneBuilder();
    }

    @Override
    public final BaseRequestOptions centerInside() {
        return (TypedRequestBuilder) super.centerInside();
    }

    @Override
    public final BaseRequestOptions copy() {
        return (TypedRequestBuilder) super.cloneBuilder();
    }

    @Override
    public final BaseRequestOptions decode(Class cls) {
        return (TypedRequestBuilder) super.decode(cls);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(CacheStrategy cacheStrategy) {
        return (TypedRequestBuilder) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (TypedRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public final BaseRequestOptions errorResource(int resourceId) {
        return (TypedRequestBuilder) super.errorResource(resourceId);
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (TypedRequestBuilder) super.fitCenter();
    }

    @Override
    public final BaseRequestOptions format(DecodeFormat decodeFormat) {
        return (TypedRequestBuilder) super.format(decodeFormat);
    }

    @Override
    public final BaseRequestOptions lock() {
        // lock does not call super.lock. It sets the inherited isLocked field and returns this
        // same instance, so later calls on this builder see it as locked.
        isLocked = true;
        return this;
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (TypedRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (TypedRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalCircleCrop() {
        return (TypedRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (TypedRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions overrideToOriginalSize() {
        // Integer.MIN_VALUE for both width and height is Glide's original-size value, so this is
        // just override with that pair.
        return (TypedRequestBuilder) super.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        // Width and height go to the superclass unchanged, with no range check here.
        return (TypedRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions placeholder(int resourceId) {
        return (TypedRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public final BaseRequestOptions priority(Priority priority) {
        return (TypedRequestBuilder) super.priority(priority);
    }

    /**
     * Main constructor: all four values go straight to GlideRequestBuilder, and this is the only
     * constructor that completes.
     */
    public TypedRequestBuilder(com.bumptech.glide.a glide, GlideRequestManager glideRequestManager, Class transcodeClass, Context context) {
        super(glide, glideRequestManager, transcodeClass, context);
    }
}
