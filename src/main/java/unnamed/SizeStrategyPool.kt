/*
 * Bitmap pool that groups reusable bitmaps by byte size. The store maps each size to a list of
 * bitmaps, and the entries are kept in a doubly linked order behind a head node. sizes is a
 * TreeMap that counts how many pooled bitmaps each size holds; it lets get find the smallest
 * bucket at or above a request. put, get and removeLast must keep the lists and the counts in
 * step.
 */
package unnamed

import android.graphics.Bitmap
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicReference

class SizeStrategyPool {
    val sizes: Any?
    val store: Any?
    val strategyType: Int

    /**
     * Sets strategy type 0 and stores the two arguments directly as store and sizes.
     */
    constructor(content: CampaignContent?, campaign: Campaign?) {
        this.strategyType = 0
        this.store = content;
        this.sizes = campaign
    }

    /**
     * Type 2 sets up the linked pool with size counts in a TreeMap; any other type gets an
     * AtomicReference and an LruMap.
     */
    constructor(type: Int) {
        this.strategyType = type

        when (type) {
            2 -> {
                this.store = LinkedPool<Int, ArrayList<Bitmap>>()
                this.sizes = TreeMap<Int, Int>()
            }

            else -> {
                this.store = AtomicReference<Bitmap>()
                this.sizes = LruMap<Int, Int>()
            }
        }
    }

    /**
     * Lowers the count for a size and drops the key once it reaches zero. getValue throws if the
     * size is not counted.
     */
    fun decrementSize(size: Int) {
        val count = (sizes as TreeMap<Int, Int>).getValue(size)
        if (count == 1) {
            sizes.remove(size)
        } else {
            sizes.put(size, count - 1)
        }
    }

    /**
     * Maps the config to bytes per pixel: ALPHA_8 is 1, RGB_565 and ARGB_4444 are 2, RGBA_F16 is
     * 8, and anything else is 4.
     */
    operator fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        val bytesPerPixel = if (config == Bitmap.Config.ALPHA_8) {
            1
        } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            2
        } else if (config == Bitmap.Config.RGBA_F16) {
            8
        } else {
            4
        }
        // For example, 100x100 in ARGB_8888 is 40000 bytes. A 120000 bucket is reused, because the
        // limit is 160000. A 200000 bucket is not, so 40000 is used instead.
        val size = width * height * bytesPerPixel
        val treeMap: TreeMap<Int, Int> = this.sizes as TreeMap<Int, Int>
        val ceilingKey = treeMap.ceilingKey(size)
        // a larger bucket is reused only if it is at most four times the requested size
        val bucketSize: Int = if (ceilingKey != null && ceilingKey <= size shl 2) ceilingKey
        else size
        val linkedPool: LinkedPool<Int, ArrayList<Bitmap>> = this.store as LinkedPool<Int, ArrayList<Bitmap>>
        val poolEntry: LinkedPool.PoolEntry<ArrayList<Bitmap>> = linkedPool.map.get(bucketSize)
            ?: LinkedPool.PoolEntry<ArrayList<Bitmap>>(bucketSize).also {
                linkedPool.map.put(bucketSize, it)
            }
        // move the entry to the front of the list
        poolEntry.prev!!.next = poolEntry.next
        poolEntry.next!!.prev = poolEntry.prev
        poolEntry.prev = linkedPool.head
        poolEntry.next = linkedPool.head.next
        poolEntry.next!!.prev = poolEntry
        poolEntry.prev!!.next = poolEntry

        // Takes the most recently added bitmap from the bucket. The count is lowered only on a
        // hit, and the bitmap is then reconfigured to the requested width, height and config.
        val values: ArrayList<Bitmap>? = poolEntry.value
        val bitmap: Bitmap? =
            if (values != null && values.isNotEmpty()) values.removeAt(values.lastIndex) else null
        if (bitmap != null) {
            decrementSize(bucketSize)
            bitmap.reconfigure(width, height, config)
        }
        return bitmap
    }

    /**
     * Files the bitmap under its computed byte size, creating the bucket at the back of the order
     * if it is new, and then raises that size's count by one.
     */
    fun put(bitmap: Bitmap) {
        val treeMap: TreeMap<Int, Int> = sizes as TreeMap<Int, Int>
        val size = BitmapSizes.sizeOf(bitmap)

        val linkedPool: LinkedPool<Int, ArrayList<Bitmap>> = store as LinkedPool<Int, ArrayList<Bitmap>>
        val poolEntry: LinkedPool.PoolEntry<ArrayList<Bitmap>> = linkedPool.map.get(size)
            ?: LinkedPool.PoolEntry<ArrayList<Bitmap>>(size).also {
                // append the new entry at the back of the list
                it.prev = it
                it.prev = linkedPool.head.prev
                it.next = linkedPool.head
                linkedPool.head.prev = it
                it.prev!!.next = it
                linkedPool.map.put(size, it)
            }

        val values = poolEntry.value
        (values ?: ArrayList<Bitmap>().also { poolEntry.value = it }).add(
            bitmap
        )
        val count = treeMap.get(size)
        treeMap.put(size, (if (count != null) count + 1 else 1))
    }

    /**
     * Walks from the back of the order toward the head and returns the first bitmap found. Empty
     * buckets passed on the way are unlinked and removed from the map, and null is returned when
     * all buckets are empty.
     */
    fun removeLast(): Bitmap? {
        val linkedPool: LinkedPool<Int, ArrayList<Bitmap>> = store as LinkedPool<Int, ArrayList<Bitmap>>

        var removed: Bitmap? = null
        var poolEntry: LinkedPool.PoolEntry<ArrayList<Bitmap>>? = linkedPool.head.prev

        // walk from the back of the list, dropping entries that hold no bitmaps
        while (poolEntry !== linkedPool.head) {
            val value: ArrayList<Bitmap>? = poolEntry!!.value
            val bitmap = if (value != null && value.isNotEmpty()) value.removeAt(
                value.lastIndex
            ) else null
            removed = bitmap
            if (bitmap != null) {
                break
            }
            val previous: LinkedPool.PoolEntry<ArrayList<Bitmap>>? = poolEntry.prev
            poolEntry.prev!!.next = poolEntry.next
            poolEntry.next!!.prev = poolEntry.prev
            linkedPool.map.remove(poolEntry.key)
            poolEntry = previous
        }
        // The count is lowered using the bitmap's allocation byte count.
        if (removed != null) {
            decrementSize(removed.getAllocationByteCount())
        }
        return removed
    }

    /**
     * Only type 2 prints the store and the size counts; other types fall back to the default text.
     */
    override fun toString(): String {
        return when (strategyType) {
            2 -> "SizeStrategy: entries=" + this.store + ", sizes=" + this.sizes
            else -> super.toString()
        }
    }
}
