/*
 * Growable stack of primitive ints backed by an array that starts at ten slots and doubles
 * whenever it is full.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int size;
    public int[] elements = new int[10];

    public final int peekOrDefault(int defaultValue) {
        // Returns defaultValue instead of failing when the stack is empty.
        int top = this.size - 1;
        return top >= 0 ? this.elements[top] : defaultValue;
    }

    /**
     * The stack must be non-empty; on empty, size drops to -1 and the read throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int pop() {
        int[] iArr = this.elements;
        int top = this.size - 1;
        this.size = top;
        return iArr[top];
    }

    public final void push(int value) {
        int[] iArr = this.elements;
        // Example: the eleventh push grows the array from ten slots to twenty.
        if (this.size >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            this.elements = copyOf;
            iArr = copyOf;
        }
        int index = this.size;
        this.size = index + 1;
        iArr[index] = value;
    }
}
