/*
 * Returns true only for exact, case-sensitive matches of image/jpeg, image/webp, image/heic or
 * image/heif. Null and any other string, such as "image/JPEG" or "image/png", give false.
 */
package unnamed;

public final class ImageMimeTypeChecker implements StringMatcher {
    @Override
    public final boolean matches(String str) {
        return str != null && (str.equals("image/jpeg") || str.equals("image/webp") || str.equals("image/heic") || str.equals("image/heif"));
    }
}
