/*
 * Gives ErrorTypeParameterHolder implementations equality and hashing based on their state, with
 * the hash computed once and cached. Subclasses define the structural match in isEqualTo, and
 * equals calls it only after the cheaper checks pass.
 */
package unnamed;

public abstract class CachedEqualityType implements ErrorTypeParameterHolder {
    /**
     * Zero means not yet computed, so an object whose hash really is zero recomputes it on every
     * call.
     */
    public int cachedHash;

    public abstract boolean isEqualTo(ViewModelState viewModelState);

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorTypeParameterHolder) {
                ErrorTypeParameterHolder errorTypeParameterHolder = (ErrorTypeParameterHolder) obj;
                // Hash and parameter count are compared first, so isEqualTo runs only for likely
                // matches.
                if (obj.hashCode() == hashCode() && errorTypeParameterHolder.getParameters().size() == getParameters().size()) {
                    ViewModelState s = getState();
                    ViewModelState s2 = errorTypeParameterHolder.getState();
                    // Error or excluded states equal only the same instance. This matches
                    // hashCode, which gives them identity hashes.
                    return s2 != null && !ErrorTypeFactory.isError(s) && !TypeParameterUtils.isExcluded(s) && !ErrorTypeFactory.isError(s2) && !TypeParameterUtils.isExcluded(s2) && isEqualTo(s2);
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = this.cachedHash;
        if (i != 0) {
            return i;
        }
        ViewModelState s = getState();
        // Other states hash by their name's value string, so states with equal names get equal
        // hashes.
        int identityHashCode = (ErrorTypeFactory.isError(s) || TypeParameterUtils.isExcluded(s)) ? System.identityHashCode(this) : TypeParameterUtils.nameOf(s).value.hashCode();
        this.cachedHash = identityHashCode;
        return identityHashCode;
    }
}
