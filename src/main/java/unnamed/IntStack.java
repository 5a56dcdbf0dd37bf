package unnamed;

import java.util.Arrays;

/**
 * Growable int stack. Capacity starts at 10 and doubles when full: 10, 20, 40, and so on.
 */
public final class IntStack {
    public int size;
    public int[] elements = new int[10];

    /**
     * Returns the top element, or the given default when the stack is empty.
     */
    public final int peekOrDefault(int i) {
        int i2 = this.size - 1;
        return i2 >= 0 ? this.elements[i2] : i;
    }

    /**
     * Precondition: the stack is not empty. There is no check here.
     */
    public final int pop() {
        int[] iArr = this.elements;
        int i = this.size - 1;
        this.size = i;
        return iArr[i];
    }

    public final void push(int i) {
        int[] iArr = this.elements;
        if (this.size >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            this.elements = copyOf;
            iArr = copyOf;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        iArr[i2] = i;
    }
}
