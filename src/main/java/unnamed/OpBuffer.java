/*
 * Queues operations with their arguments and later runs them in order. push appends an Op and
 * reserves its declared number of int and object arguments at the end of two flat arrays.
 * ArgWriter fills the object arguments of the most recently pushed Op. execute walks the queue
 * with an OpCursor whose bases advance by each Op's counts, then resets, and push and reset keep
 * intCount and objCount equal to the sums of those counts.
 */
package unnamed;

import java.util.Arrays;

public final class OpBuffer extends AbstractSerialEncoder {
    public int opCount;
    public int intCount;
    public int objCount;
    public Op[] ops = new Op[16];
    public int[] intArgs = new int[16];
    public Object[] objArgs = new Object[16];

    public OpBuffer() {
        super(22);
    }

    @InlineClass
    public static final class ArgWriter {
        public static <T, U> void setArg2(OpBuffer opBuffer, int i, T obj, int i2, U obj2) {
            // The last Op's arguments start at objCount minus that Op's objCount. With objCount 7
            // and a last Op of 3 objects the base is 4, so index 1 lands in slot 5. Call this only
            // after push and before the next push.
            int i3 = opBuffer.objCount - opBuffer.ops[opBuffer.opCount - 1].objCount;
            Object[] objArr = opBuffer.objArgs;
            objArr[i + i3] = obj;
            objArr[i3 + i2] = obj2;
        }

        public static void setArg3(OpBuffer opBuffer, Object obj, Object obj2, Object obj3) {
            int i = opBuffer.objCount - opBuffer.ops[opBuffer.opCount - 1].objCount;
            Object[] objArr = opBuffer.objArgs;
            objArr[i] = obj;
            objArr[i + 1] = obj2;
            objArr[i + 2] = obj3;
        }

        public static <T> void setArg1(OpBuffer opBuffer, int i, T obj) {
            opBuffer.objArgs[(opBuffer.objCount - opBuffer.ops[opBuffer.opCount - 1].objCount) + i] = obj;
        }
    }

    public final class OpCursor {
        public int opIndex;
        public int intBase;
        public int objBase;

        public OpCursor() {
        }

        public final int getInt(int i) {
            return OpBuffer.this.intArgs[this.intBase + i];
        }

        public final <T> T getObject(int i) {
            return (T) OpBuffer.this.objArgs[this.objBase + i];
        }
    }

    public final boolean isEmpty() {
        return this.opCount == 0;
    }

    public final void reset() {
        this.opCount = 0;
        this.intCount = 0;
        // Only the used object slots are nulled, to drop their references, while int slots are
        // simply overwritten by later pushes.
        Arrays.fill(this.objArgs, 0, this.objCount, (Object) null);
        this.objCount = 0;
    }

    public final void execute(NodeApplier nodeApplier, androidx.compose.runtime.q rememberManager, ApplyContext applyContext) {
        if (isNotEmpty()) {
            OpCursor opCursor = new OpCursor();
            int i;
            int count;
            do {
                this.ops[opCursor.opIndex].execute(opCursor, nodeApplier, rememberManager, applyContext);
                i = opCursor.opIndex;
                count = this.opCount;
                if (i >= count) {
                    break;
                }
                // Advance the argument bases past the operation that just ran.
                Op op = this.ops[i];
                opCursor.intBase += op.intCount;
                opCursor.objBase += op.objCount;
                i++;
                opCursor.opIndex = i;
            } while (i < count);
        }
        // Runs even when the queue was empty, but is skipped if an Op throws, since there is no
        // finally.
        reset();
    }

    public final boolean isNotEmpty() {
        return !isEmpty();
    }

    public final void push(Op op) {
        int i = this.opCount;
        Op[] opArr = this.ops;
        if (i == opArr.length) {
            // Capacity doubles up to 1024 and then grows by 1024 at a time: 16 becomes 32, 1024
            // becomes 2048, and 2048 becomes 3072.
            this.ops = (Op[]) Arrays.copyOf(opArr, opArr.length + (i > 1024 ? 1024 : opArr.length));
        }
        int i2 = this.intCount;
        int i3 = op.intCount;
        int i4 = op.objCount;
        int i5 = i2 + i3;
        int[] iArr = this.intArgs;
        if (i5 > iArr.length) {
            int length = iArr.length + (iArr.length > 1024 ? 1024 : iArr.length);
            // The grown size is used only if it holds the new total, and otherwise the array grows
            // to exactly the total. For example, 14 used ints of 16 plus an Op needing 40 gives a
            // total of 54, which beats the grown 32, so the array gets 54.
            if (length >= i5) {
                i5 = length;
            }
            this.intArgs = Arrays.copyOf(iArr, i5);
        }
        int i6 = this.objCount + i4;
        Object[] objArr = this.objArgs;
        if (i6 > objArr.length) {
            int length2 = objArr.length + (objArr.length > 1024 ? 1024 : objArr.length);
            if (length2 >= i6) {
                i6 = length2;
            }
            this.objArgs = (Object[]) Arrays.copyOf(objArr, i6);
        }
        Op[] opArr2 = this.ops;
        int i7 = this.opCount;
        this.opCount = i7 + 1;
        opArr2[i7] = op;
        this.intCount += op.intCount;
        this.objCount += op.objCount;
    }
}
