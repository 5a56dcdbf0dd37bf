/*
 * Batches node edits for a change writer: up and down moves, removals and position advances are
 * held in counters and a node list, then written as op codes with int and object arguments into
 * the writer's OpBuffer. Flushing a removal first calls flushPendingMoves, so queued ups and downs
 * reach the buffer before the remove or move op. seekTo records positions as forward-only deltas
 * from lastSeekPosition. ensureGroupStarted skips its group op when groupStack's top already
 * equals the current index.
 */
package unnamed;

import androidx.compose.runtime.o;

import java.util.ArrayList;

public final class ComposerChangeList {
    public final androidx.compose.runtime.b composer;
    public ChangeRecorder writer;
    /**
     * Position last reported through an AdvanceOp; seekTo writes only the difference from it.
     */
    public int lastSeekPosition;
    public int moveFromIndex;
    public int moveToIndex;
    /**
     * Nodes waiting to be removed at removeIndex, or moved when no remove index is set; zero means
     * nothing is pending.
     */
    public int pendingRemoveCount;
    /**
     * Up steps not yet written; flushPendingMoves emits them together as one UpsOp.
     */
    public int pendingUpCount;
    /**
     * -1 means no pending removal index; it is set in the constructor and after each RemoveNodeOp.
     */
    public int removeIndex;
    public boolean sourceInfoEnabled;
    public boolean sourceInfoRecorded;
    /**
     * Indexes already emitted through EnsureGroupOp, used to skip a repeat for the same index.
     */
    public final IndexStack groupStack = new IndexStack();

    /**
     * Nodes queued for a single DownsOp; moveUp pops the last one instead of recording an up.
     */
    public final ArrayList pendingNodes = new ArrayList();

    public ComposerChangeList(androidx.compose.runtime.b composer, ChangeRecorder writer) {
        this.composer = composer;
        this.writer = writer;
        this.sourceInfoEnabled = true;
        this.removeIndex = -1;
        this.moveFromIndex = -1;
        this.moveToIndex = -1;
    }

    /**
     * Pending removes are flushed before the step is recorded, keeping them ahead of it in op
     * order. A pending down cancels the up: pendingNodes [a, b] becomes [a] and pendingUpCount is
     * unchanged.
     */
    public final void moveUp() {
        flushPendingRemoves();
        ArrayList arrayList = this.pendingNodes;
        if (!arrayList.isEmpty()) {
            arrayList.remove(arrayList.size() - 1);
            return;
        }
        this.pendingUpCount++;
    }

    public final void flushPendingMoves() {
        int i = this.pendingUpCount;
        // Example: pendingUpCount 2 and pendingNodes [x] write UpsOp with 2, then DownsOp with
        // [x], and both are reset.
        if (i > 0) {
            OpBuffer opBuffer = this.writer.operations;
            opBuffer.pushOp(OpCode.UpsOp.INSTANCE);
            // the int arguments of the op just pushed start at intArgsSize minus its int count
            opBuffer.intArgs[opBuffer.intArgsSize - opBuffer.opCodes[opBuffer.opCodesSize - 1].intCount] = i;
            this.pendingUpCount = 0;
        }
        ArrayList arrayList = this.pendingNodes;
        if (arrayList.isEmpty()) {
            return;
        }
        ChangeRecorder changeRecorder = this.writer;
        int size = arrayList.size();
        // The nodes are copied into a fresh array, so clearing the list below does not alter the
        // op argument.
        Object[] objArr = new Object[size];
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i2] = arrayList.get(i2);
        }
        changeRecorder.getClass();
        if (size != 0) {
            OpBuffer opBuffer = changeRecorder.operations;
            opBuffer.pushOp(OpCode.DownsOp.INSTANCE);
            OpBuffer.ObjectArgs.set(opBuffer, 0, objArr);
        }
        arrayList.clear();
    }

    public final void flushPendingRemoves() {
        int i = this.pendingRemoveCount;
        if (i > 0) {
            int i2 = this.removeIndex;
            // A non-negative removeIndex means the pending count is a removal; otherwise it is
            // written as a move from moveFromIndex to moveToIndex.
            if (i2 >= 0) {
                // Queued ups and downs are flushed first, so they come before this op in the
                // buffer.
                flushPendingMoves();
                OpBuffer opBuffer = this.writer.operations;
                opBuffer.pushOp(OpCode.RemoveNodeOp.INSTANCE);
                int argStart = opBuffer.intArgsSize - opBuffer.opCodes[opBuffer.opCodesSize - 1].intCount;
                int[] intArgs = opBuffer.intArgs;
                // RemoveNodeOp int arguments are the index first, then the count.
                intArgs[argStart] = i2;
                intArgs[argStart + 1] = i;
                this.removeIndex = -1;
            } else {
                int i4 = this.moveToIndex;
                int i5 = this.moveFromIndex;
                flushPendingMoves();
                OpBuffer opBuffer2 = this.writer.operations;
                opBuffer2.pushOp(OpCode.MoveNodeOp.INSTANCE);
                int argStart = opBuffer2.intArgsSize - opBuffer2.opCodes[opBuffer2.opCodesSize - 1].intCount;
                int[] intArgs = opBuffer2.intArgs;
                // MoveNodeOp int arguments are the from index, the to index, then the count.
                intArgs[argStart + 1] = i4;
                intArgs[argStart] = i5;
                intArgs[argStart + 2] = i;
                this.moveFromIndex = -1;
                this.moveToIndex = -1;
            }
            this.pendingRemoveCount = 0;
        }
    }

    /**
     * z picks which of F's two positions is the target: i when true, g when false.
     */
    public final void seekTo(boolean z) {
        int i;
        o oVar = this.composer.F;
        if (z) {
            i = oVar.i;
        } else {
            i = oVar.g;
        }
        int i2 = i - this.lastSeekPosition;
        // A smaller target is reported through the runtime's c.c helper; if that call returns,
        // nothing is written because the delta is not positive.
        if (i2 < 0) {
            androidx.compose.runtime.c.c("Tried to seek backward");
        }
        // Example: lastSeekPosition 5 and target 9 write AdvanceOp with 4 and store 9; an equal
        // target writes nothing.
        if (i2 > 0) {
            OpBuffer opBuffer = this.writer.operations;
            opBuffer.pushOp(OpCode.AdvanceOp.INSTANCE);
            opBuffer.intArgs[opBuffer.intArgsSize - opBuffer.opCodes[opBuffer.opCodesSize - 1].intCount] = i2;
            this.lastSeekPosition = i;
        }
    }

    public final void ensureGroupStarted() {
        o oVar = this.composer.F;
        if (oVar.c_3 > 0) {
            int i = oVar.i;
            IndexStack indexStack = this.groupStack;
            // peekOr(-2) yields -2 on an empty stack, so an empty stack never matches a
            // non-negative index.
            if (indexStack.peekOr(-2) != i) {
                // The root op is written only once, before the first group op, and only while
                // sourceInfoEnabled is true.
                if (!this.sourceInfoRecorded && this.sourceInfoEnabled) {
                    seekTo(false);
                    this.writer.operations.pushOp(OpCode.EnsureRootOp.INSTANCE);
                    this.sourceInfoRecorded = true;
                }
                // Index 0 gets only the root op; a positive index is pushed, the seek position is
                // advanced, and EnsureGroupOp is written with that index's anchor.
                if (i > 0) {
                    GroupAnchor anchor = oVar.a(i);
                    indexStack.push(i);
                    seekTo(false);
                    OpBuffer opBuffer = this.writer.operations;
                    opBuffer.pushOp(OpCode.EnsureGroupOp.INSTANCE);
                    OpBuffer.ObjectArgs.set(opBuffer, 0, anchor);
                    this.sourceInfoRecorded = true;
                }
            }
        }
    }

    /**
     * Consecutive removals at one index merge: removeNode(3, 1) then removeNode(3, 2) leave one
     * pending removal of 3 nodes at index 3, and a later removeNode(5, 1) writes RemoveNodeOp(3,
     * 3) and starts a new pending removal at 5. A count of zero or less does nothing.
     */
    public final void removeNode(int i, int count) {
        if (count > 0) {
            if (i < 0) {
                androidx.compose.runtime.c.c("Invalid remove index " + i);
            }
            if (this.removeIndex == i) {
                this.pendingRemoveCount += count;
                return;
            }
            flushPendingRemoves();
            this.removeIndex = i;
            this.pendingRemoveCount = count;
        }
    }
}
