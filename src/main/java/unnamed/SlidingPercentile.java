/*
 * Keeps weighted float samples with the total weight capped at maxWeight, dropping or trimming the
 * oldest to stay within it, and reports a weighted median. One list is re-sorted on demand.
 * sortState is 1 for indexComparator order and 0 for valueComparator order, with -1 before either
 * sort. Removed samples are recycled through a pool of at most five.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class SlidingPercentile
{
    public static final IndexComparator indexComparator = new IndexComparator(1);
    public static final ValueComparator valueComparator = new ValueComparator();
    public int nextIndex;
    public int totalWeight;
    public int poolSize;
    public final int maxWeight;
    public final Sample[] pool;
    public final ArrayList<Sample> samples;
    public int sortState;

    public SlidingPercentile(int maxWeight)
    {
        this.maxWeight = maxWeight;
        this.pool = new Sample[5];
        this.samples = new ArrayList<>();
        this.sortState = -1;
    }

    public final void addSample(float value, int weight)
    {
        int sortState = this.sortState;
        ArrayList<Sample> list = this.samples;
        if (sortState != 1) {
            Collections.sort(list, indexComparator);
            this.sortState = 1;
        }
        // A pooled Sample is reused when one is available; otherwise a new one is allocated.
        int recycled = this.poolSize;
        Sample[] pool = this.pool;
        Sample sample;
        if (recycled > 0) {
            int index = recycled - 1;
            this.poolSize = index;
            sample = pool[index];
        } else {
            sample = new Sample();
        }
        sample.index = this.nextIndex++;
        sample.weight = weight;
        sample.value = value;
        list.add(sample);
        this.totalWeight += weight;
        // Drop or trim the oldest samples until the total weight fits the limit
        while (true) {
            int total = this.totalWeight;
            int max = this.maxWeight;
            if (total <= max) {
                return;
            }
            // With maxWeight 10 and weights 4 and 4, adding 5 makes 13, an excess of 3. The oldest
            // sample, weight 4, is cut to 1 and the total becomes 10. A sample no heavier than the
            // excess is removed whole, and the loop runs again.
            int excess = total - max;
            Sample oldest = list.get(0);
            int oldestWeight = oldest.weight;
            if (oldestWeight <= excess) {
                this.totalWeight -= oldestWeight;
                list.remove(0);
                int count = this.poolSize;
                // Only five removed samples are kept for reuse; any more are discarded.
                if (count < 5) {
                    this.poolSize = count + 1;
                    pool[count] = oldest;
                }
            } else {
                oldest.weight = oldestWeight - excess;
                this.totalWeight -= excess;
            }
        }
    }

    public final float weightedMedian()
    {
        int sortState = this.sortState;
        ArrayList<Sample> list = this.samples;
        if (sortState != 0) {
            Collections.sort(list, valueComparator);
            this.sortState = 0;
        }
        // Walks the samples in value order and returns the first one whose running weight reaches
        // half the total. Weights 2, 3 and 5 on values 1, 5 and 9 give half 5, reached at value 5.
        // An empty list gives NaN.
        float half = 0.5f * this.totalWeight;
        int cumulative = 0;
        for (int i = 0; i < list.size(); i++) {
            Sample sample = list.get(i);
            cumulative += sample.weight;
            if (cumulative >= half) {
                return sample.value;
            }
        }
        if (list.isEmpty()) {
            return Float.NaN;
        }
        return ((Sample) AdapterUtils.fromEnd(1, list)).value;
    }

    public static final class Sample
    {
        public int index;
        public int weight;
        public float value;
    }
}
