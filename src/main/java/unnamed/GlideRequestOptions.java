/*
 * A RequestOptions subclass whose overrides call the superclass and cast the result to
 * GlideRequestOptions, so a builder chain keeps this concrete type. Most methods only delegate. G,
 * n and clone differ, as noted at each one. Every cast assumes the superclass returns an object of
 * this class; otherwise a ClassCastException results.
 */
package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class GlideRequestOptions extends RequestOptions {
    public final GlideRequestOptions applyOptions(RequestOptions requestOptions) {
        // Typed entry point that merges another RequestOptions through super.a.
        return (GlideRequestOptions) super.a(requestOptions);
    }

    @Override
    public final BaseRequestOptions C(Option option, Object value) {
        return (GlideRequestOptions) super.C(option, value);
    }

    @Override
    public final BaseRequestOptions D(CacheKey2 cacheKey2) {
        return (GlideRequestOptions) super.D(cacheKey2);
    }

    @Override
    public final BaseRequestOptions E() {
        return (GlideRequestOptions) super.E();
    }

    @Override
    public final BaseRequestOptions F(Resources.Theme theme) {
        return (GlideRequestOptions) super.F(theme);
    }

    @Override
    public final BaseRequestOptions G(ImageTransformation imageTransformation) {
        // G does not call super.G; it forwards to H with true as the second argument.
        return (GlideRequestOptions) H(imageTransformation, true);
    }

    @Override
    public final BaseRequestOptions L() {
        return (GlideRequestOptions) super.L();
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions baseRequestOptions) {
        return (GlideRequestOptions) super.a(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone goes through super.e_4, the same call that e_4 below makes, and not through
        // Object.clone.
        return (GlideRequestOptions) super.e_4();
    }

    @Override
    public final BaseRequestOptions e_4() {
        return (GlideRequestOptions) super.e_4();
    }

    @Override
    public final BaseRequestOptions f(Class cls) {
        return (GlideRequestOptions) super.f(cls);
    }

    @Override
    public final BaseRequestOptions g(CacheStrategy cacheStrategy) {
        return (GlideRequestOptions) super.g(cacheStrategy);
    }

    @Override
    public final BaseRequestOptions h(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.h(downsampleStrategy);
    }

    @Override
    public final BaseRequestOptions i(int i) {
        return (GlideRequestOptions) super.i(i);
    }

    @Override
    public final BaseRequestOptions n() {
        // n sets the inherited field o to true and returns this without calling the superclass.
        o = true;
        return this;
    }

    @Override
    public final BaseRequestOptions o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public final BaseRequestOptions p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public final BaseRequestOptions q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    public final BaseRequestOptions v(int width, int height) {
        return (GlideRequestOptions) super.v(width, height);
    }

    @Override
    public final BaseRequestOptions w(int i) {
        return (GlideRequestOptions) super.w(i);
    }

    @Override
    public final BaseRequestOptions y(Priority priority) {
        return (GlideRequestOptions) super.y(priority);
    }
}
