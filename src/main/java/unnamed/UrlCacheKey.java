/*
 * Image cache key built from either a URL or a non-empty URL string, always paired with the
 * default request headers. Equality, hashCode and toString all go through getUrlString, so a key
 * made from a URL and one made from the same string compare equal. The digest bytes, the hash and
 * the encoded URL are each computed on first use and then kept in fields.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URL;
import java.security.MessageDigest;

public final class UrlCacheKey implements CacheKey {
    /**
     * Filled by getEncodedUrl on first call and returned on later calls.
     */
    public String encodedUrl;
    public URL cachedUrl;
    /**
     * Volatile, so bytes stored by one thread are visible to others; two threads may both compute
     * them, and they get the same bytes.
     */
    public volatile byte[] cachedBytes;
    /**
     * Zero means not yet computed, so a key whose real hash is 0 recomputes it on every call.
     */
    public int cachedHash;
    public final URL url;
    public final String stringUrl;
    public final RequestHeaders options;

    /**
     * Exactly one of url and stringUrl is set; a null URL is rejected here.
     */
    public UrlCacheKey(URL url2) {
        LazyRequestHeaders headers = RequestHeaders.DEFAULT;
        StringResources.requireNonNull(url2, "Argument must not be null");
        this.url = url2;
        this.stringUrl = null;
        StringResources.requireNonNull(headers, "Argument must not be null");
        this.options = headers;
    }

    /**
     * A null or empty string goes to ReportAdapter.throwIllegalArgument instead of creating a key.
     */
    public UrlCacheKey(String str) {
        LazyRequestHeaders headers = RequestHeaders.DEFAULT;
        this.url = null;
        if (!TextUtils.isEmpty(str)) {
            this.stringUrl = str;
            StringResources.requireNonNull(headers, "Argument must not be null");
            this.options = headers;
            return;
        }
        ReportAdapter.throwIllegalArgument("Must not be null or empty");
        throw null;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The URL string is turned into bytes with CacheKey.CHARSET only once; later digests reuse
        // the cached array.
        if (this.cachedBytes == null) {
            this.cachedBytes = getUrlString().getBytes(CacheKey.CHARSET);
        }
        messageDigest.update(this.cachedBytes);
    }

    /**
     * stringUrl wins when set; otherwise the URL's toString() is used.
     */
    public final String getUrlString() {
        String str = this.stringUrl;
        if (str != null) {
            return str;
        }
        URL url2 = this.url;
        StringResources.requireNonNull(url2, "Argument must not be null");
        return url2.toString();
    }

    /**
     * Encodes once and caches the result. Characters in the allowed list stay as they are, so "a
     * b/c?x=1" becomes "a%20b/c?x=1" and existing % escapes are not encoded again.
     */
    public final String getEncodedUrl() {
        if (TextUtils.isEmpty(this.encodedUrl)) {
            String str = this.stringUrl;
            if (TextUtils.isEmpty(str)) {
                URL url2 = this.url;
                StringResources.requireNonNull(url2, "Argument must not be null");
                str = url2.toString();
            }
            this.encodedUrl = Uri.encode(str, "@#&=*+-_.,:!?()/~'%;$");
        }
        return this.encodedUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UrlCacheKey)) {
            return false;
        }
        UrlCacheKey urlCacheKey = (UrlCacheKey) obj;
        // Keys are equal when both the URL strings and the header options are equal.
        if (getUrlString().equals(urlCacheKey.getUrlString()) && this.options.equals(urlCacheKey.options)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == 0) {
            int hashCode = getUrlString().hashCode();
            this.cachedHash = hashCode;
            // Gives 31 times the URL string's hash plus the headers' hash.
            this.cachedHash = this.options.hashCode() + (hashCode * 31);
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return getUrlString();
    }
}
