/*
 * Polynomial over a Galois field, with coefficients stored from the highest degree down and
 * leading zeros trimmed. Because of the trimming, coefficients[0] is zero only for the zero
 * polynomial, which is what isZero checks. Addition XORs coefficients, multiplication uses the
 * field's multiply, and evaluation uses Horner's rule. toString prints coefficients as powers of a
 * via the field's log table. Binary operations require both operands to share one field.
 */
package unnamed;

public final class GfPolynomial {
    public final GaloisField field;
    /**
     * Highest degree first, so coefficientAt counts from the end of the array.
     */
    public final int[] coefficients;

    public GfPolynomial(GaloisField f, int[] coefficients) {
        // An empty array is rejected; the zero polynomial is the single element {0}.
        if (coefficients.length == 0) {
            MultiTypeHelper.throwIllegalState();
            throw null;
        }
        this.field = f;
        int length = coefficients.length;
        // Trims leading zeros, for example {0,0,3,5} becomes {3,5} and {0,0} becomes {0}.
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
                return;
            } else {
                int[] trimmed = new int[length - firstNonZero];
                this.coefficients = trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
                return;
            }
        }
        // The caller's array is kept rather than copied, so later writes to it change this
        // polynomial.
        this.coefficients = coefficients;
    }

    public final GfPolynomial add(GfPolynomial other) {
        GaloisField otherField = other.field;
        GaloisField ownField = this.field;
        if (!ownField.equals(otherField)) {
            ReportAdapter.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        // Adding zero returns the other operand itself, not a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        // Swaps so larger is the longer array; its extra leading terms are copied and the overlap
        // is XORed aligned at the low end, for example {1,2,3} plus {4,5} gives {1, 2^4, 3^5}.
        int[] larger = other.coefficients;
        int[] smaller = this.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int index = lengthDiff; index < larger.length; index++) {
            sum[index] = smaller[index - lengthDiff] ^ larger[index];
        }
        return new GfPolynomial(ownField, sum);
    }

    public final int evaluateAt(int point) {
        // At 0, only the constant term survives.
        if (point == 0) {
            return coefficientAt(0);
        }
        int length = this.coefficients.length;
        // Horner's rule: multiply the running value by the point and XOR in the next coefficient.
        if (point != 1) {
            int result = this.coefficients[0];
            for (int index = 1; index < length; index++) {
                result = this.field.multiply(point, result) ^ this.coefficients[index];
            }
            return result;
        }
        // At 1 every power equals 1, so the value is the XOR of all coefficients.
        int sum = 0;
        for (int coefficient : this.coefficients) {
            GaloisField defaultField = GaloisField.DEFAULT_FIELD;
            sum ^= coefficient;
        }
        return sum;
    }

    public final int coefficientAt(int degree) {
        int[] coefficients = this.coefficients;
        // Degree 0 maps to the last element; a degree outside the range throws
        // ArrayIndexOutOfBoundsException.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public final int degree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    public final GfPolynomial scale(int scalar) {
        GaloisField galoisField = this.field;
        // Scaling by 0 returns the field's zero, and scaling by 1 returns this instance unchanged.
        if (scalar == 0) {
            return galoisField.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] product = new int[length];
        for (int index = 0; index < length; index++) {
            product[index] = galoisField.multiply(this.coefficients[index], scalar);
        }
        return new GfPolynomial(galoisField, product);
    }

    public final GfPolynomial multiply(GfPolynomial other) {
        GaloisField otherField = other.field;
        GaloisField ownField = this.field;
        if (!ownField.equals(otherField)) {
            ReportAdapter.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        if (isZero() || other.isZero()) {
            return ownField.zero;
        }
        int[] ownCoefficients = this.coefficients;
        int length = ownCoefficients.length;
        int[] otherCoefficients = other.coefficients;
        // The product has length n + m - 1, so degree 2 times degree 1 gives four coefficients,
        // and all terms with the same i + j are XORed together.
        int[] product = new int[(length + otherCoefficients.length) - 1];
        for (int i = 0; i < ownCoefficients.length; i++) {
            int coefficient = ownCoefficients[i];
            for (int j = 0; j < otherCoefficients.length; j++) {
                product[i + j] = ownField.multiply(coefficient, otherCoefficients[j]) ^ product[i + j];
            }
        }
        return new GfPolynomial(ownField, product);
    }

    public final GfPolynomial multiplyByMonomial(int degree, int coefficient) {
        // A negative degree is rejected.
        if (degree < 0) {
            MultiTypeHelper.throwIllegalState();
            return null;
        }
        GaloisField galoisField = this.field;
        if (coefficient == 0) {
            return galoisField.zero;
        }
        int length = this.coefficients.length;
        // The extra degree slots stay zero at the end, which shifts every term up, for example
        // {3,5} with degree 2 becomes {3c, 5c, 0, 0}.
        int[] product = new int[degree + length];
        for (int index = 0; index < length; index++) {
            product[index] = galoisField.multiply(this.coefficients[index], coefficient);
        }
        return new GfPolynomial(galoisField, product);
    }

    @Override
    public final String toString() {
        int absCoefficient;
        if (isZero()) {
            return "0";
        }
        // The initial capacity is an estimate of eight characters per term.
        StringBuilder sb = new StringBuilder(degree() * 8);
        for (int power = degree(); power >= 0; power--) {
            int coefficient = coefficientAt(power);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(power == degree() ? "-" : " - ");
                    absCoefficient = -coefficient;
                } else {
                    if (sb.length() > 0) {
                        sb.append(" + ");
                    }
                    absCoefficient = coefficient;
                }
                // A coefficient of 1 is omitted except in the constant term.
                if (power == 0 || absCoefficient != 1) {
                    if (absCoefficient == 0) {
                        MultiTypeHelper.throwIllegalState();
                        return null;
                    }
                    // The coefficient is printed as a power of a through the log table: log 0
                    // prints 1, log 1 prints a, and log k prints a^k.
                    int logValue = this.field.logTable[absCoefficient];
                    if (logValue == 0) {
                        sb.append('1');
                    } else if (logValue == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(logValue);
                    }
                }
                if (power != 0) {
                    if (power == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(power);
                    }
                }
            }
        }
        return sb.toString();
    }
}
