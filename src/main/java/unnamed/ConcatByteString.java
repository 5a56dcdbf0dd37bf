/*
 * An immutable byte sequence built as a binary tree of two child sequences, with total length,
 * left length and depth fixed at construction. Each range operation (hash, UTF-8 check, write,
 * copy) splits its range at leftLength and recurses into one or both children, and hashing and
 * UTF-8 checking pass a running value from the left part into the right. LeafIterator walks the
 * flat leaves in order for ByteIterator and equals, and ConcatBuilder merges pieces on a stack so
 * that length keeps up with the Fibonacci bound for depth that isBalanced checks.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Stack;

public final class ConcatByteString extends ImmutableBytes {
    public final ImmutableBytes left;
    /**
     * Cached size of left, so range methods can pick a side without asking left for its size.
     */
    public final int leftLength;
    public final ImmutableBytes right;
    public final int totalLength;
    /**
     * One more than the deeper child's treeDepth; isBalanced uses it as the index into
     * FIB_LENGTHS.
     */
    public final int depth;
    /**
     * Cached hashCode; 0 means not yet computed, because hashCode never stores 0.
     */
    public int hash = 0;

    // Fibonacci lengths; a tree of a given depth counts as balanced once it is at least that long
    public static final int[] FIB_LENGTHS;

    static {
        // Generates 1, 1, 2, 3, 5, 8, ... until the int sum overflows to a negative value, then
        // ends the table with Integer.MAX_VALUE so a lookup one past the largest Fibonacci entry
        // still finds a bound.
        ArrayList arrayList = new ArrayList();
        int previous = 1;
        int current = 1;
        while (current > 0) {
            arrayList.add(current);
            int last = current;
            current = previous + current;
            previous = last;
        }
        arrayList.add(Integer.MAX_VALUE);
        FIB_LENGTHS = new int[arrayList.size()];
        int index = 0;
        while (true) {
            int[] lengths = FIB_LENGTHS;
            if (index < lengths.length) {
                lengths[index] = ((Integer) arrayList.get(index)).intValue();
                index++;
            } else {
                break;
            }
        }
    }

    /**
     * Yields the FlatBytes leaves of a tree from left to right, keeping on a stack the
     * concatenation nodes whose right subtree is still unvisited.
     */
    public static final class LeafIterator implements Iterator<FlatBytes> {
        public final Stack<ConcatByteString> parents;
        public FlatBytes next;

        public LeafIterator(ImmutableBytes bytes) {
            this.parents = new Stack();
            // Descends the left spine; whatever is not a ConcatByteString is cast to FlatBytes, so
            // the first leaf is kept even if it is empty.
            while (bytes instanceof ConcatByteString) {
                ConcatByteString concatByteString = (ConcatByteString) bytes;
                this.parents.push(concatByteString);
                bytes = concatByteString.left;
            }
            this.next = (FlatBytes) bytes;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.next != null;
        }

        @Override // java.util.Iterator
        public FlatBytes next() {
            FlatBytes current = this.next;
            FlatBytes following = null;
            if (current != null) {
                // Pops the nearest pending parent, descends the left spine of its right child and
                // skips leaves of length 0; if the stack empties first, next becomes null and
                // hasNext turns false.
                while (!this.parents.isEmpty()) {
                    ImmutableBytes candidate = this.parents.pop().right;
                    while (candidate instanceof ConcatByteString) {
                        ConcatByteString concatByteString = (ConcatByteString) candidate;
                        this.parents.push(concatByteString);
                        candidate = concatByteString.left;
                    }
                    FlatBytes leaf = (FlatBytes) candidate;
                    if (leaf.bytes.length != 0) {
                        following = leaf;
                        break;
                    }
                }
                this.next = following;
                return current;
            }
            FunctionAdapter.throwEmpty();
            return null;
        }

        @Override // java.util.Iterator
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Rebuilds pieces into a tree on a stack, merging neighbours whenever the top is short
     * compared with the incoming piece's Fibonacci class.
     */
    public static final class ConcatBuilder {
        public final Stack<ImmutableBytes> pieceStack;

        public ConcatBuilder() {
            this.pieceStack = new Stack<>();
        }

        /**
         * Balanced pieces are pushed whole, unbalanced concatenations are split and their left
         * then right children pushed in turn, and any other unbalanced type goes to
         * ReportAdapter.throwIllegalArgument with a message naming its class.
         */
        public void pushPiece(ImmutableBytes abstractByteString) {
            int binarySearch;
            if (abstractByteString.isBalanced()) {
                int size = abstractByteString.size();
                int[] lengths = ConcatByteString.FIB_LENGTHS;
                // Finds the index of the largest table entry not above size: for size 4 the search
                // misses with insertion point 4, giving index 3 (value 3), so nextLength is 5 and
                // minLength is 3.
                int found = Arrays.binarySearch(lengths, size);
                if (found < 0) {
                    binarySearch = (-(found + 1)) - 1;
                } else {
                    binarySearch = found;
                }
                int nextLength = lengths[binarySearch + 1];
                // If the top is at least nextLength it stays and the piece goes on top; otherwise
                // the top and every further piece shorter than minLength are folded together
                // before joining the new piece.
                if (!this.pieceStack.isEmpty() && this.pieceStack.peek().size() < nextLength) {
                    int minLength = lengths[binarySearch];
                    ImmutableBytes pop = this.pieceStack.pop();
                    while (!this.pieceStack.isEmpty() && this.pieceStack.peek().size() < minLength) {
                        ImmutableBytes pop2 = this.pieceStack.pop();
                        pop = new ConcatByteString(pop2, pop);
                    }
                    ConcatByteString concatByteString = new ConcatByteString(pop, abstractByteString);
                    // Keeps absorbing the stack top while it is shorter than the entry after the
                    // merged length's class: a merged length of 9 falls in class 8, so a top
                    // shorter than 13 is absorbed.
                    while (!this.pieceStack.isEmpty()) {
                        int[] lengths2 = ConcatByteString.FIB_LENGTHS;
                        int combinedLength = concatByteString.totalLength;
                        int index = Arrays.binarySearch(lengths2, combinedLength);
                        if (index < 0) {
                            index = (-(index + 1)) - 1;
                        }
                        if (this.pieceStack.peek().size() < lengths2[index + 1]) {
                            concatByteString = new ConcatByteString(this.pieceStack.pop(), concatByteString);
                        } else {
                            this.pieceStack.push(concatByteString);
                            return;
                        }
                    }
                    this.pieceStack.push(concatByteString);
                    return;
                }
                this.pieceStack.push(abstractByteString);
                return;
            }
            if (!(abstractByteString instanceof ConcatByteString)) {
                String valueOf = String.valueOf(abstractByteString.getClass());
                ReportAdapter.throwIllegalArgument(MessageHelpers.appendTwoStrings(new StringBuilder(valueOf.length() + 49), "Has a new type of ByteString been created? Found ", valueOf));
            } else {
                ConcatByteString concatByteString2 = (ConcatByteString) abstractByteString;
                pushPiece(concatByteString2.left);
                pushPiece(concatByteString2.right);
            }
        }
    }

    /**
     * Reads bytes one at a time across leaves; remainingBytes, not the leaves, decides hasNext, so
     * iteration stops after exactly totalLength bytes.
     */
    public final class ByteIterator implements ImmutableBytes.ByteCursor {
        public FlatBytes.Reader bytes;
        public final LeafIterator pieces;
        public int remainingBytes;

        public ByteIterator() {
            this.pieces = new LeafIterator(ConcatByteString.this);
            this.bytes = this.pieces.next().new Reader();
            this.remainingBytes = ConcatByteString.this.totalLength;
        }

        @Override
        public boolean hasNext() {
            return this.remainingBytes > 0;
        }

        @Override
        public Object next() {
            // Moves to the next leaf's Reader once the current one is drained; after the first
            // leaf, LeafIterator never returns an empty one.
            if (!this.bytes.hasNext()) {
                this.bytes = this.pieces.next().new Reader();
            }
            this.remainingBytes--;
            return this.bytes.nextByte();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public ConcatByteString(ImmutableBytes abstractByteString, ImmutableBytes abstractByteString2) {
        this.left = abstractByteString;
        this.right = abstractByteString2;
        int size = abstractByteString.size();
        this.leftLength = size;
        this.totalLength = size + abstractByteString2.size();
        this.depth = Math.max(abstractByteString.treeDepth(), abstractByteString2.treeDepth()) + 1;
    }

    @Override
    public ImmutableBytes.ByteCursor byteCursor() {
        return new ByteIterator();
    }

    @Override
    public int partialHash(int seed, int offset, int length) {
        int result;
        int end = offset + length;
        ImmutableBytes abstractByteString = this.left;
        int split = this.leftLength;
        if (end <= split) {
            return abstractByteString.partialHash(seed, offset, length);
        }
        if (offset >= split) {
            return this.right.partialHash(seed, offset - split, length);
        }
        int leftCount = split - offset;
        result = this.right.partialHash(abstractByteString.partialHash(seed, offset, leftCount), 0, length - leftCount);
        return result;
    }

    @Override
    public int partialUtf8State(int state, int offset, int length) {
        int result;
        int end = offset + length;
        ImmutableBytes abstractByteString = this.left;
        int split = this.leftLength;
        if (end <= split) {
            return abstractByteString.partialUtf8State(state, offset, length);
        }
        if (offset >= split) {
            return this.right.partialUtf8State(state, offset - split, length);
        }
        int leftCount = split - offset;
        result = this.right.partialUtf8State(abstractByteString.partialUtf8State(state, offset, leftCount), 0, length - leftCount);
        return result;
    }

    @Override
    public int cachedHash() {
        return this.hash;
    }

    @Override
    public String toUtf8String() throws UnsupportedEncodingException {
        // Flattens the whole tree through toBytes before decoding.
        return new String(toBytes(), "UTF-8");
    }

    @Override
    public void writeRange(OutputStream outputStream, int offset, int length) throws IOException {
        int end = offset + length;
        ImmutableBytes abstractByteString = this.left;
        int split = this.leftLength;
        if (end <= split) {
            abstractByteString.writeRange(outputStream, offset, length);
        } else if (offset >= split) {
            this.right.writeRange(outputStream, offset - split, length);
        } else {
            int leftCount = split - offset;
            abstractByteString.writeRange(outputStream, offset, leftCount);
            this.right.writeRange(outputStream, 0, length - leftCount);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ImmutableBytes) && this.totalLength == ((ImmutableBytes) obj).size()) {
            if (this.totalLength == 0) {
                return true;
            }
            if (this.hash != 0) {
                int otherHash = ((ImmutableBytes) obj).cachedHash();
                if (otherHash != 0 && this.hash != otherHash) {
                    return false;
                }
            }
            // Walks both leaf sequences in step, comparing the shorter of the two remaining
            // chunks. A side that runs out moves to its next leaf at offset 0, so at least one
            // offset is 0 on every pass and rangeEquals is called on that side. Leaves of 3 and 4
            // bytes against 5 and 2 compare 3, then 2, then 2, and compared reaches 7.
            LeafIterator leafIterator = new LeafIterator(this);
            FlatBytes next = leafIterator.next();
            LeafIterator leafIterator2 = new LeafIterator((ImmutableBytes) obj);
            FlatBytes next2 = leafIterator2.next();
            int thisOffset = 0;
            int otherOffset = 0;
            int compared = 0;
            while (true) {
                int thisRemaining = next.bytes.length - thisOffset;
                int otherRemaining = next2.bytes.length - otherOffset;
                int min = Math.min(thisRemaining, otherRemaining);
                if (thisOffset == 0 ? !next.rangeEquals(next2, otherOffset, min) : !next2.rangeEquals(next, thisOffset, min)) {
                    return false;
                }
                compared += min;
                // compared can pass totalLength only if the leaves hold more bytes than the sizes
                // report; that case goes to ResultFactory.illegalState.
                if (compared >= this.totalLength) {
                    if (compared == this.totalLength) {
                        return true;
                    }
                    ResultFactory.illegalState();
                    return false;
                }
                if (min == thisRemaining) {
                    next = leafIterator.next();
                    thisOffset = 0;
                } else {
                    thisOffset += min;
                }
                if (min == otherRemaining) {
                    next2 = leafIterator2.next();
                    otherOffset = 0;
                } else {
                    otherOffset += min;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int cached = this.hash;
        if (cached == 0) {
            int length = this.totalLength;
            cached = partialHash(length, 0, length);
            if (cached == 0) {
                cached = 1;
            }
            this.hash = cached;
        }
        return cached;
    }

    @Override
    public Iterator iterator() {
        return new ByteIterator();
    }

    @Override
    public void copyRange(int sourceOffset, int targetOffset, int count, byte[] target) {
        int end = sourceOffset + count;
        ImmutableBytes abstractByteString = this.left;
        int split = this.leftLength;
        if (end <= split) {
            abstractByteString.copyRange(sourceOffset, targetOffset, count, target);
        } else if (sourceOffset >= split) {
            this.right.copyRange(sourceOffset - split, targetOffset, count, target);
        } else {
            int leftCount = split - sourceOffset;
            abstractByteString.copyRange(sourceOffset, targetOffset, leftCount, target);
            this.right.copyRange(0, targetOffset + leftCount, count - leftCount, target);
        }
    }

    @Override
    public int treeDepth() {
        return this.depth;
    }

    @Override
    public int size() {
        return this.totalLength;
    }

    @Override
    public boolean isBalanced() {
        return this.totalLength >= FIB_LENGTHS[this.depth];
    }

    @Override
    public boolean isValidUtf8() {
        int leftState = this.left.partialUtf8State(0, 0, this.leftLength);
        ImmutableBytes abstractByteString = this.right;
        return abstractByteString.partialUtf8State(leftState, 0, abstractByteString.size()) == 0;
    }
}
