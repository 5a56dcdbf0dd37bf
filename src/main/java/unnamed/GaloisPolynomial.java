/*
 * One class holds several unrelated kinds of value, told apart by kind: 0 is a cross-process file
 * lock with the channel in field and the lock in data, 2 a string with a set, 3 a column of
 * CodewordEntry slots over a CodeRange, and 4 a polynomial over a ModulusGF with coefficients in
 * data, highest degree first. Each method casts field and data to the types its kind uses, so
 * calling it on another kind throws ClassCastException. Polynomial arithmetic returns new kind-4
 * instances built through the trimming constructor.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Formatter;
import java.util.Set;

public class GaloisPolynomial {
    public final int kind;
    public final Object field;
    public final Object data;

    public GaloisPolynomial(int kind, Object field, Object data) {
        this.kind = kind;
        this.field = field;
        this.data = data;
    }

    public GaloisPolynomial(CodeRange range) {
        this.field = new CodeRange(range);
        // One slot per row from start to end inclusive; for example start 3 and end 7 give five
        // slots, and row 3 maps to slot 0 through toIndex.
        this.data = new CodewordEntry[range.end - range.start + 1];
        this.kind = 3;
    }

    public GaloisPolynomial(String string, Set set) {
        string.getClass();
        set.getClass();
        this.field = string;
        this.data = set;
        this.kind = 2;
    }

    public GaloisPolynomial(ModulusGF modulusGF, int[] coefficients) {
        this.field = modulusGF;
        // An empty array is refused via MultiTypeHelper.throwIllegalState; throw null ends
        // construction with NullPointerException should that call return.
        if (coefficients.length == 0) {
            MultiTypeHelper.throwIllegalState();
            throw null;
        }
        int length = coefficients.length;
        int firstNonZero = 1;
        // Arrays of length one or with a non-zero first coefficient are kept as the same array,
        // not copied, so a caller that later changes it changes this polynomial.
        if (length <= 1 || coefficients[0] != 0) {
            this.data = coefficients;
        } else {
            // Strip leading zero coefficients
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            // Trimming keeps the rule that only the zero polynomial starts with 0, which isZero
            // relies on: for example {0, 0, 3, 1} becomes {3, 1} and {0, 0} becomes {0}.
            if (firstNonZero == length) {
                this.data = new int[]{0};
            } else {
                int[] trimmed = new int[length - firstNonZero];
                this.data = trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            }
        }
        this.kind = 4;
    }

    /**
     * Creates or opens generatefid.lock in the app's files directory and blocks in
     * FileChannel.lock until this process holds the exclusive lock. Returns null when an
     * IOException, Error or OverlappingFileLockException occurs, after releasing and closing
     * whatever was opened; callers must check for null and call release when done.
     */
    public static GaloisPolynomial createCrossProcessLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new GaloisPolynomial(0, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public GaloisPolynomial add(GaloisPolynomial other) {
        ModulusGF modulusGF = (ModulusGF) this.field;
        // Mismatched fields go to ReportAdapter.throwIllegalArgument; the null return is reached
        // only if that call returns.
        if (!modulusGF.equals((ModulusGF) other.field)) {
            ReportAdapter.throwIllegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] smaller = (int[]) this.data;
            int[] larger = (int[]) other.data;
            int[] original = smaller;
            // Coefficients are aligned at the constant term: after the swap, the longer array's
            // leading lengthDiff terms are copied unchanged and the rest are added pairwise, e.g.
            // {1, 2, 3} plus {4, 5} gives {1, 2+4, 3+5} under the field's add.
            if (smaller.length > larger.length) {
                smaller = larger;
                larger = original;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = modulusGF.add(smaller[i - lengthDiff], larger[i]);
            }
            return new GaloisPolynomial(modulusGF, sum);
        }
    }

    public int evaluate(int point) {
        ModulusGF modulusGF = (ModulusGF) this.field;
        int[] coefficients = (int[]) this.data;
        int i = 0;
        // At 0 only the constant term survives, and at 1 the value is the field sum of all
        // coefficients, so both skip multiplication.
        if (point == 0) {
            return getCoefficient(0);
        }
        if (point == 1) {
            int length = coefficients.length;
            int result = 0;
            while (i < length) {
                result = modulusGF.add(result, coefficients[i]);
                i++;
            }
            return result;
        }
        // Horner's rule from the highest degree down: {2, 3, 1} at x computes (2x + 3)x + 1, all
        // in field arithmetic.
        int result = coefficients[0];
        int length = coefficients.length;
        for (int j = 1; j < length; j++) {
            result = modulusGF.add(modulusGF.multiply(point, result), coefficients[j]);
        }
        return result;
    }

    public CodewordEntry findNearestCoefficient(int row) {
        CodewordEntry[] entries = (CodewordEntry[]) this.data;
        // The row must lie within the range, since this first lookup has no bounds check.
        CodewordEntry entry = entries[toIndex(row)];
        if (entry != null) {
            return entry;
        }
        // Searches outward up to four slots, checking the lower neighbour before the upper one at
        // each distance; returns null when the slots within four rows are all empty or out of
        // range.
        for (int distance = 1; distance < 5; distance++) {
            int index = toIndex(row) - distance;
            if (index >= 0) {
                CodewordEntry before = entries[index];
                if (before != null) {
                    return before;
                }
            }
            int index2 = toIndex(row) + distance;
            if (index2 < entries.length) {
                CodewordEntry after = entries[index2];
                if (after != null) {
                    return after;
                }
            }
        }
        return null;
    }

    public int getCoefficient(int degree) {
        int[] coefficients = (int[]) this.data;
        // Data is stored highest degree first, so degree 0 is the last element; in {3, 0, 1},
        // degree 2 is 3.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public int getDegree() {
        return ((int[]) this.data).length - 1;
    }

    public int toIndex(int row) {
        return row - ((CodeRange) this.field).start;
    }

    public boolean isZero() {
        // Valid because the constructor strips leading zeros.
        return ((int[]) this.data)[0] == 0;
    }

    public GaloisPolynomial multiplyByScalar(int scalar) {
        int[] coefficients = (int[]) this.data;
        ModulusGF modulusGF = (ModulusGF) this.field;
        // Zero returns the field's zero polynomial and one returns this instance, so neither
        // allocates.
        if (scalar == 0) {
            return modulusGF.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int length = coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = modulusGF.multiply(coefficients[i], scalar);
        }
        return new GaloisPolynomial(modulusGF, product);
    }

    public GaloisPolynomial multiply(GaloisPolynomial other) {
        ModulusGF modulusGF = (ModulusGF) this.field;
        if (!modulusGF.equals((ModulusGF) other.field)) {
            ReportAdapter.throwIllegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (isZero() || other.isZero()) {
            return modulusGF.zero;
        } else {
            int[] coefficients = (int[]) this.data;
            int length = coefficients.length;
            int[] otherCoefficients = (int[]) other.data;
            int length2 = otherCoefficients.length;
            // The product has length m + n - 1; coefficient pair i, j adds into slot i + j, so {1,
            // 2} times {3, 4} gives {3, 4+6, 8} in field arithmetic.
            int[] product = new int[(length + length2) - 1];
            for (int i = 0; i < length; i++) {
                int coefficient = coefficients[i];
                for (int j = 0; j < length2; j++) {
                    int k = i + j;
                    product[k] = modulusGF.add(product[k], modulusGF.multiply(coefficient, otherCoefficients[j]));
                }
            }
            return new GaloisPolynomial(modulusGF, product);
        }
    }

    public void release() {
        // The lock is released before the channel is closed; an IOException from either is logged
        // and ignored.
        try {
            ((FileLock) this.data).release();
            ((FileChannel) this.field).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                StringBuilder sb = new StringBuilder();
                Formatter formatter = new Formatter(sb);
                try {
                    CodewordEntry[] entries = (CodewordEntry[]) this.data;
                    int length = entries.length;
                    // Rows are numbered from 0 by slot position, not from the range start, and an
                    // empty slot prints a row with blank value and index.
                    int row = 0;
                    for (int i = 0; i < length; i++) {
                        CodewordEntry entry = entries[i];
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(row));
                            row++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row), Integer.valueOf(entry.value), Integer.valueOf(entry.index));
                            row++;
                        }
                    }
                    formatter.close();
                    return sb.toString();
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        try {
                            formatter.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw rethrown;
                    }
                }
            case 4:
                // Terms print from highest degree down, zero terms are skipped and a coefficient
                // of 1 is omitted except on the constant; {3, 0, 1} prints as 3x^2 + 1.
                StringBuilder builder = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ");
                            coefficient = -coefficient;
                        } else if (builder.length() > 0) {
                            builder.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            builder.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x');
                            } else {
                                builder.append("x^");
                                builder.append(degree);
                            }
                        }
                    }
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public GaloisPolynomial subtract(GaloisPolynomial other) {
        if (!((ModulusGF) this.field).equals((ModulusGF) other.field)) {
            ReportAdapter.throwIllegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (other.isZero()) {
            return this;
        } else {
            int[] coefficients = (int[]) other.data;
            int length = coefficients.length;
            int[] negated = new int[length];
            for (int i = 0; i < length; i++) {
                ModulusGF modulusGF = (ModulusGF) other.field;
                int coefficient = coefficients[i];
                modulusGF.getClass();
                // Negation uses the constant 929 directly, the field only being null-checked
                // above; 0 stays 0 and 5 becomes 924, and the difference is then formed by add.
                negated[i] = (929 - coefficient) % 929;
            }
            return add(new GaloisPolynomial((ModulusGF) other.field, negated));
        }
    }
}
