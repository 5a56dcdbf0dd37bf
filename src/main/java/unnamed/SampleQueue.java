/*
 * Buffers sample bytes in a chain of fixed-size memory chunks taken from a shared pool, with each
 * AllocationNode covering an absolute byte range of the stream. preAppend attaches a chunk to the
 * write node and reports how many bytes fit. The static read helpers copy a range out across node
 * boundaries and return the node holding the next byte. readSampleData uses them to parse an
 * optional encryption header and an optional size prefix before the sample data. discardTo hands
 * fully consumed chunks back to the pool and moves the read pointers forward.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleQueue {

    public final ObjectPool allocator;
    /**
     * Size of every chunk and so the span of every node.
     */
    public final int allocationLength;
    /**
     * Reusable buffer for the small header fields read during readSampleData.
     */
    public final PacketBuffer scratch;

    /**
     * Absolute position of the next byte to write; preAppend measures free space in the write node
     * against it.
     */
    public long totalBytesWritten;
    /**
     * Oldest node still holding data; discardTo advances it and returns the chunks it passes to
     * the pool.
     */
    public AllocationNode readAllocationNode;
    /**
     * discardTo moves it forward whenever it would lag behind readAllocationNode.
     */
    public AllocationNode lastReadAllocationNode;
    /**
     * Node being filled; preAppend creates its chunk and its successor.
     */
    public AllocationNode writeAllocationNode;

    public SampleQueue(ObjectPool allocator) {
        this.allocator = allocator;
        allocationLength = allocator.individualAllocationLength;
        scratch = new PacketBuffer(32);
        // All three pointers start on one node covering [0, allocationLength) with no chunk;
        // memory is attached only on the first preAppend.
        AllocationNode dummyHead = new AllocationNode( /* startPosition= */ 0, allocationLength);
        readAllocationNode = dummyHead;
        lastReadAllocationNode = dummyHead;
        writeAllocationNode = dummyHead;
    }


    public final void discardTo(long discardToPosition) {
        // -1 means there is nothing to discard.
        if (discardToPosition == -1) {
            return;
        }
        // Frees every node ending at or before the position: with 100-byte chunks, discardTo(250)
        // frees [0,100) and [100,200) and stops at [200,300), which still holds byte 250.
        while (discardToPosition >= readAllocationNode.endPosition) {
            // Return the allocation to the pool.
            ObjectPool pool = allocator;
            MemoryChunk allocation = readAllocationNode.allocation;
            synchronized (pool) {
                // Pushes the chunk onto the free array, which preAppend grows as new chunks are
                // created; notifyAll wakes any thread waiting on the pool.
                pool.availableAllocations[pool.availableCount++] = allocation;
                pool.allocatedCount--;
                pool.notifyAll();
            }
            // Clearing the chunk and the next link detaches the freed node from the chain.
            readAllocationNode.allocation = null;
            AllocationNode temp = readAllocationNode;
            readAllocationNode = readAllocationNode.next;
            temp.next = null;
        }
        // Keeps lastReadAllocationNode from pointing at a node that was just freed.
        if (lastReadAllocationNode.startPosition < readAllocationNode.startPosition) {
            lastReadAllocationNode = readAllocationNode;
        }
    }

    /**
     * Reads one sample that starts at extrasHolder.offset and spans extrasHolder.size bytes, and
     * returns the node holding the first byte after what was read, so the caller can continue from
     * there.
     */
    public static AllocationNode readSampleData(
            AllocationNode node,
            DecoderInputBuffer buffer,
            SampleTracker.ExtrasHolder extrasHolder,
            PacketBuffer scratch) {
        // Flag 1 << 30: the sample is encrypted.
        if (buffer.n(1073741824)) {
            // On return, offset and size describe only what follows the encryption header.
            node = readEncryptionData(node, buffer, extrasHolder, scratch);
        }

        // Flag 1 << 28: the sample is followed by supplemental data.
        if (buffer.n(268435456)) {
            // Read the size of the sample data.
            scratch.reset(4);
            // Example: with 1500 bytes left and a prefix of 1000, 4 bytes go to the prefix, 1000
            // to the main buffer and the last 496 to the supplemental buffer.
            node = readToByteArray(node, extrasHolder.offset, scratch.data, 4);
            int size = scratch.readInt();
            extrasHolder.offset += 4L;
            extrasHolder.size -= 4;

            // Read the sample data into the buffer.
            buffer.t(size);
            node = readToBuffer(node, extrasHolder.offset, buffer.d, size);
            extrasHolder.offset += size;
            extrasHolder.size -= size;

            // Read the remaining bytes as supplemental data.
            if (buffer.g != null && buffer.g.capacity() >= extrasHolder.size) {
                ((Buffer) buffer.g).clear();
            } else {
                // Otherwise a buffer of exactly the remaining size is allocated.
                buffer.g = ByteBuffer.allocate(extrasHolder.size);
            }
            node = readToBuffer(node, extrasHolder.offset, buffer.g, extrasHolder.size);
        } else {
            // Without supplemental data, every remaining byte is sample data.
            buffer.t(extrasHolder.size);
            node = readToBuffer(node, extrasHolder.offset, buffer.d, extrasHolder.size);
        }
        return node;
    }

    /**
     * Header layout: first a signal byte whose top bit marks subsample encryption and whose low
     * seven bits give the IV size, then the IV. With subsamples, a two-byte count follows, then
     * six bytes per subsample: two for clear bytes and four for encrypted bytes.
     */
    private static AllocationNode readEncryptionData(
            AllocationNode node,
            DecoderInputBuffer buffer,
            SampleTracker.ExtrasHolder extrasHolder,
            PacketBuffer scratch) {
        long offset = extrasHolder.offset;
        // Without subsample encryption the sample is treated as one subsample.
        int subsampleCount = 1;

        // Read the signal byte.
        scratch.reset(1);
        node = readToByteArray(node, offset, scratch.data, 1);
        offset += 1;
        byte signalByte = scratch.data[0];
        boolean subsampleEncryption = (signalByte & 0x80) != 0;
        // Example: signal byte 0x88 gives subsample encryption with an 8-byte IV.
        int ivSize = signalByte & 0x7F;

        // Read the initialization vector.
        DecoderCryptoInfo cryptoInfo = buffer.c;
        if (cryptoInfo.iv == null) {
            // The IV array is 16 bytes; zero-filling a reused one keeps a shorter IV, such as 8
            // bytes, from leaving old bytes in the tail.
            cryptoInfo.iv = new byte[16];
        } else {
            Arrays.fill(cryptoInfo.iv, (byte) 0);
        }
        node = readToByteArray(node, offset, cryptoInfo.iv, ivSize);
        offset += ivSize;

        // Read the subsample count, if present.
        if (subsampleEncryption) {
            scratch.reset(2);
            node = readToByteArray(node, offset, scratch.data, 2);
            offset += 2;
            // Read as unsigned, so the count ranges from 0 to 65535.
            subsampleCount = scratch.readUnsignedShort();
        }

        // Write the clear and encrypted subsample sizes.
        int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
        // Existing arrays are reused when long enough and may then be longer than subsampleCount;
        // numSubSamples tells how many entries count.
        if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
            clearDataSizes = new int[subsampleCount];
        }
        int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
        if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
            encryptedDataSizes = new int[subsampleCount];
        }
        if (subsampleEncryption) {
            // Example: 3 subsamples take 18 bytes.
            int subsampleDataLength = 6 * subsampleCount;
            scratch.reset(subsampleDataLength);
            node = readToByteArray(node, offset, scratch.data, subsampleDataLength);
            offset += subsampleDataLength;
            scratch.setPosition(0);
            for (int i = 0; i < subsampleCount; i++) {
                clearDataSizes[i] = scratch.readUnsignedShort();
                encryptedDataSizes[i] = scratch.readInt();
            }
        } else {
            clearDataSizes[0] = 0;
            // Everything after the header is encrypted: a 500-byte sample with a 9-byte header
            // (signal byte plus an 8-byte IV) gets 0 clear and 491 encrypted bytes.
            encryptedDataSizes[0] = extrasHolder.size - (int) (offset - extrasHolder.offset);
        }

        // Populate the cryptoInfo.
        SampleOutput.EncryptionData cryptoData = extrasHolder.cryptoData;
        // cryptoInfo and the framework object end up sharing this same IV array and the same size
        // arrays.
        byte[] iv = cryptoInfo.iv;
        cryptoInfo.numSubSamples = subsampleCount;
        cryptoInfo.numBytesOfClearData = clearDataSizes;
        cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
        cryptoInfo.key = cryptoData.encryptionKey;
        cryptoInfo.iv = iv;
        cryptoInfo.mode = cryptoData.cryptoMode;
        cryptoInfo.encryptedBlocks = cryptoData.encryptedBlocks;
        cryptoInfo.clearBlocks = cryptoData.clearBlocks;
        // Mirrors the values into the MediaCodec.CryptoInfo handed to the platform decoder.
        MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.frameworkCryptoInfo;
        frameworkCryptoInfo.numSubSamples = subsampleCount;
        frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
        frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
        frameworkCryptoInfo.key = cryptoData.encryptionKey;
        frameworkCryptoInfo.iv = iv;
        frameworkCryptoInfo.mode = cryptoData.cryptoMode;
        // The block pattern is applied only on API 24 and later, where
        // MediaCodec.CryptoInfo.setPattern exists.
        if (DeviceInfo.SDK_INT >= 24) {
            DecoderCryptoInfo.PatternHolder patternHolder = cryptoInfo.patternHolder;
            patternHolder.getClass();
            MediaCodec.CryptoInfo.Pattern pattern = patternHolder.pattern;
            pattern.set(cryptoData.encryptedBlocks, cryptoData.clearBlocks);
            patternHolder.frameworkCryptoInfo.setPattern(pattern);
        }

        // Adjust the offset and size to take into account the bytes read.
        int bytesRead = (int) (offset - extrasHolder.offset);
        // Moving offset and size past the header leaves readSampleData to read the payload from
        // there.
        extrasHolder.offset += bytesRead;
        extrasHolder.size -= bytesRead;
        return node;
    }

    /**
     * Returns how many of length bytes fit in the current write node: with 100-byte chunks, node
     * [200,300), 260 bytes written and length 64, the result is min(64, 40) = 40.
     */
    public final int preAppend(int length) {
        // A chunk is attached lazily, and the following node is linked at once so writing can move
        // on when this one fills.
        if (writeAllocationNode.allocation == null) {
            // Take an allocation from the pool, or create a new one.
            ObjectPool pool = allocator;
            MemoryChunk allocation;
            synchronized (pool) {
                // The count rises before the source is chosen, so it includes the chunk being
                // handed out.
                int allocatedCount = ++pool.allocatedCount;
                if (pool.availableCount > 0) {
                    // Reuses the most recently returned chunk and clears its slot in the free
                    // array.
                    allocation = pool.availableAllocations[--pool.availableCount];
                    allocation.getClass();
                    pool.availableAllocations[pool.availableCount] = null;
                } else {
                    allocation = new MemoryChunk(0, new byte[pool.individualAllocationLength]);
                    // Grows the free array when more chunks are out than it can hold, so discardTo
                    // has slots to return them into.
                    if (allocatedCount > pool.availableAllocations.length) {
                        pool.availableAllocations = Arrays.copyOf(pool.availableAllocations, pool.availableAllocations.length * 2);
                    }
                }
            }
            AllocationNode nextNode = new AllocationNode(writeAllocationNode.endPosition, allocationLength);
            writeAllocationNode.allocation = allocation;
            writeAllocationNode.next = nextNode;
        }
        return Math.min(length, (int) (writeAllocationNode.endPosition - totalBytesWritten));
    }


    /**
     * Copies size bytes starting at absolute offset into buffer, crossing chunk boundaries as
     * needed, and returns the node holding the next unread byte; the chain must already hold data
     * up to offset + size.
     */
    public static AllocationNode readToBuffer(AllocationNode node, long offset, ByteBuffer buffer, int size) {
        // Advance node to contain the position.
        while (offset >= node.endPosition) {
            node = node.next;
        }
        int remaining = size;
        while (remaining > 0) {
            // Example: with 100-byte chunks, offset 180 and size 50 copy 20 bytes from [100,200)
            // and then 30 from [200,300).
            int bytesToCopy = Math.min(remaining, (int) (node.endPosition - offset));
            MemoryChunk allocation = node.allocation;
            // The source index is the offset within the node plus the chunk's own offset into its
            // array.
            buffer.put(allocation.data, (int) (offset - node.startPosition) + allocation.offset, bytesToCopy);
            remaining -= bytesToCopy;
            offset += bytesToCopy;
            // Stepping on when a node is exactly used up keeps the returned node the one that
            // contains the next offset.
            if (offset == node.endPosition) {
                node = node.next;
            }
        }
        return node;
    }

    /**
     * Same walk as readToBuffer, but into an array, filling it from index length - remaining
     * onward.
     */
    public static AllocationNode readToByteArray(AllocationNode node, long offset, byte[] bytes, int length) {
        // Advance node to contain the offset.
        while (offset >= node.endPosition) {
            node = node.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int bytesToCopy = Math.min(remaining, (int) (node.endPosition - offset));
            MemoryChunk allocation = node.allocation;
            System.arraycopy(allocation.data, (int) (offset - node.startPosition) + allocation.offset, bytes, length - remaining,
                    bytesToCopy);
            remaining -= bytesToCopy;
            offset += bytesToCopy;
            if (offset == node.endPosition) {
                node = node.next;
            }
        }
        return node;
    }

    /**
     * One link in the chain, covering bytes [startPosition, endPosition) of the stream; allocation
     * stays null until preAppend attaches a chunk.
     */
    public static final class AllocationNode {
        public MemoryChunk allocation;
        public AllocationNode next;
        public long startPosition;
        public long endPosition;

        public AllocationNode(long startPosition, int allocationLength) {
            Checks2.checkState(allocation == null);
            this.startPosition = startPosition;
            this.endPosition = startPosition + allocationLength;
        }

    }
}
