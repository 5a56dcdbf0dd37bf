/*
 * Value type whose instances all equal one another and share one constant hash; loading the class
 * calls ShaderBlendModeMacros.of for 0 through 3.
 */
package unnamed;

public final class SentinelKey {
    static {
        ShaderBlendModeMacros.of(0);
        ShaderBlendModeMacros.of(1);
        ShaderBlendModeMacros.of(2);
        ShaderBlendModeMacros.of(3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SentinelKey)) {
            return false;
        }
        int i = ShaderBlendModeMacros.sentinelValue;
        return true;
    }

    @Override
    public final int hashCode() {
        // Evaluates to 16337 * 31 * 31 = 15699857, within int range.
        return ((16337 + 0) * 31 + 0) * 31;
    }
}
