/*
 * Decides from a request's precision, size source and target whether to return true. INEXACT
 * always returns true and EXACT never does. AUTOMATIC returns true only when the size comes from a
 * ViewSizeResolver on the same view the target draws into, or from a DisplaySizeProvider.
 */
package unnamed;

import coil.size.Precision;

public final class SizeResolutions {
    public static final boolean isSizeResolved(ImageRequest2 imageRequest2) {
        imageRequest2.getClass();
        Precision precision = imageRequest2.precision;
        SizeProvider size = imageRequest2.size;
        RequestTarget target = imageRequest2.target;
        switch (precision) {
            case EXACT:
                return false;
            case INEXACT:
                break;
            case AUTOMATIC:
                // For example, a view target whose resolver measures that same view returns true.
                // A resolver on a different view falls through to the display check.
                if (target instanceof ViewImageTarget) {
                    ViewImageTarget viewTarget = (ViewImageTarget) target;
                    if (viewTarget.getView() != null && (size instanceof coil.size.ViewSizeResolver)
                            && ((coil.size.ViewSizeResolver) size).getView() == viewTarget.getView()) {
                        break;
                    }
                }
                imageRequest2.defined.getClass();
                if (size instanceof DisplaySizeProvider) {
                    break;
                }
                return false;
            default:
                // Reached only for a precision other than the three handled above.
                MultiAdapter2.throwNoWhenBranch();
                return false;
        }
        return true;
    }
}
