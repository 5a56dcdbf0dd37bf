/*
 * A value type with no fields. equals accepts only EmptyFloatSpec instances and then compares
 * fixed constant pairs, not state, so its answer does not depend on which two instances are
 * compared. hashCode likewise folds only constants.
 */
package unnamed;

public final class EmptyFloatSpec {
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // null and objects of other types are never equal to this spec.
        if (object == null) {
            return false;
        }
        else if (!(object instanceof EmptyFloatSpec)) {
            return false;
        }
        else if (!Dimensions.areEqual(0.0F, 0.0F)) {
            return false;
        }
        else if (!Dimensions.areEqual(0.0F, 0.0F)) {
            return false;
        }
        else if (!Dimensions.areEqual(0.0F, 0.0F)) {
            return false;
        }
        else if (!Dimensions.areEqual(1.0F, 1.0F)) {
            return false;
        }
        else if (!Dimensions.areEqual(0.0F, 0.0F)) {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from the first constant and is multiplied by 31. Three more constants
        // are folded in with factor 31, and the last is added without a multiply.
        int hashCode = Float.hashCode(0.0F);

        hashCode *= 31;
        hashCode = HashCodes.combine(hashCode, 0.0F, 31);
        hashCode = HashCodes.combine(hashCode, 0.0F, 31);
        hashCode = HashCodes.combine(hashCode, 1.0F, 31);
        hashCode += Float.hashCode(0.0F);
        return hashCode;
    }
}
