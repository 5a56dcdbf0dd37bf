/*
 * Keeps the smallest key at index 0 and pairs the heap with two index arrays, so a handle returned
 * by insert still finds its key as swaps move it; heapToHandle and handleToHeap must stay mutual
 * inverses for every occupied slot.
 */
package unnamed;

// Binary min-heap of long keys; each inserted key gets a stable handle that maps to its heap position

public final class IndexedMinHeap {
    public long[] keys;
    public int[] heapToHandle;
    public int[] handleToHeap;
    public int size;
    public int freeHead;

    public final int insert(long key) {
        int dataIdx = size;
        if (dataIdx + 1 > keys.length) {
            int newCap = keys.length * 2;
            long[] newKeys = new long[newCap];
            int[] newHth = new int[newCap];
            ArrayCopy.copyLongs(keys, newKeys, 0, 0, keys.length);
            ArrayCopy.copyInts(0, 0, 14, heapToHandle, newHth);
            keys = newKeys;
            heapToHandle = newHth;
        }
        size++;

        if (freeHead >= handleToHeap.length) {
            int newCap = handleToHeap.length * 2;
            int[] newHth = new int[newCap];
            // Free handles form a linked list: each free slot points to the next one
            for (int i = 0; i < newHth.length; i++) {
                newHth[i] = i + 1;
            }
            ArrayCopy.copyInts(0, 0, 14, handleToHeap, newHth);
            handleToHeap = newHth;
        }
        int handle = freeHead;
        // Takes the head of the free-handle list; handleToHeap[handle] is then overwritten with
        // the key's heap position.
        freeHead = handleToHeap[handle];

        keys[dataIdx] = key;
        heapToHandle[dataIdx] = handle;
        handleToHeap[handle] = dataIdx;

        while (dataIdx > 0) {
            // Parent index: for dataIdx 4 it is (5>>1)-1 = 1, and for 2 it is (3>>1)-1 = 0.
            // Sifting stops once the parent key is <= key, so equal keys don't move.
            int parent = ((dataIdx + 1) >> 1) - 1;
            if (keys[parent] <= key) break;
            swap(parent, dataIdx);
            dataIdx = parent;
        }
        return handle;
    }

    public final void swap(int a, int b) {
        long[] k = keys;
        int[] htd = heapToHandle;
        int[] dth = handleToHeap;

        long tmpKey = k[a];
        k[a] = k[b];
        k[b] = tmpKey;

        int tmpHandle = htd[a];
        htd[a] = htd[b];
        htd[b] = tmpHandle;

        // Re-points both handles at their new positions after the exchange; tmpHandle now sits at
        // b.
        dth[htd[a]] = a;
        dth[tmpHandle] = b;
    }

}
