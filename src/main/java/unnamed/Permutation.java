/*
 * Ordered sequence of the indices 0..n-1 with constant-time neighbour lookup. RandomPermutation
 * keeps the order array and its inverse, positions, so next and previous find a value's slot and
 * step one place. Derived permutations are new objects: splitAt drops the lowest indices and
 * renumbers the rest, and insertRandom adds new lowest indices at random slots. Each derived
 * object gets its own Random seeded from the parent's generator. Neighbour and end queries return
 * -1 when there is no such element.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public interface Permutation {

    RandomPermutation splitAt(int index);

    int previous(int value);

    int next(int value);

    int last();

    RandomPermutation shuffled();

    int first();

    RandomPermutation insertRandom(int count);

    int getLength();

    final class RandomPermutation implements Permutation {
        /**
         * Values in visiting order; must contain each index 0..length-1 exactly once for positions
         * to be consistent.
         */
        public final int[] order;
        public final Random random;
        /**
         * Inverse of order: positions[v] is the slot holding v, e.g. order [2,0,1] gives positions
         * [1,2,0].
         */
        public final int[] positions;

        public RandomPermutation() {
            this(new Random());
        }

        public RandomPermutation(Random random) {
            this(new int[0], random);
        }

        public RandomPermutation(int[] order, Random random) {
            this.order = order;
            this.random = random;
            // Any value in order that is negative or not below order.length makes this loop throw
            // ArrayIndexOutOfBoundsException.
            this.positions = new int[order.length];
            for (int i = 0; i < order.length; ++i) {
                this.positions[order[i]] = i;
            }
        }

        @Override
        public RandomPermutation splitAt(int index) {
            int[] order = this.order;
            int[] result = new int[order.length - index];
            int skipped = 0;

            for (int i = 0; i < order.length; ++i) {
                int e = order[i];
                // skipped counts removed values so far, so i - skipped is the next free slot in
                // result.
                if (e >= 0 && e < index) {
                    ++skipped;
                } else {
                    result[i - skipped] = e >= 0 ? e - index : e;
                }
            }

            // The child draws its seed from this generator, which also advances this generator's
            // sequence.
            return new RandomPermutation(result, new Random(this.random.nextLong()));
        }

        @Override
        public int previous(int value) {
            // Example with order [2,0,1]: previous(0) reads slot 0 and returns 2, while
            // previous(2) falls off the front and returns -1.
            int lookupPreviousPosition = positions[value] - 1;
            if (lookupPreviousPosition >= 0) {
                return order[lookupPreviousPosition];
            } else {
                return -1;
            }
        }

        @Override
        public int next(int value) {
            // Example with order [2,0,1]: next(1) would need slot 3, which is past the end, so it
            // returns -1.
            int lookupNextPosition = positions[value] + 1;
            if (lookupNextPosition < order.length) {
                return order[lookupNextPosition];
            } else {
                return -1;
            }
        }

        @Override
        public int last() {
            return order.length > 0 ? order[order.length - 1] : -1;
        }

        @Override
        public RandomPermutation shuffled() {
            // The result is empty, with length 0; the current order is not carried over, only a
            // seed from this generator.
            return new RandomPermutation(new Random(this.random.nextLong()));
        }

        @Override
        public int first() {
            return order.length > 0 ? order[0] : -1;
        }

        /**
         * Inserts count new values 0..count-1 in random order at random slots and shifts the old
         * values up by count. Example: order [0,1], count 1, slot 1 gives [1,0,2]. A negative
         * count throws NegativeArraySizeException, and 0 yields a copy of order.
         */
        @Override
        public RandomPermutation insertRandom(int count) {
            // This local array holds insertion slots and shadows the positions field.
            int[] positions = new int[count];
            int[] picks = new int[count];

            for (int i = 0; i < count; ++i) {
                // Each slot is in 0..order.length, where order.length means after every existing
                // element.
                positions[i] = random.nextInt(order.length + 1);
                // Inside-out Fisher–Yates: swapping i into a random earlier position builds a
                // uniformly random arrangement of 0..i in picks.
                int index = random.nextInt(i + 1);
                picks[i] = picks[index];
                picks[index] = i;
            }

            // Sorting lets the merge below consume slots in one pass; equal slots insert
            // consecutively because j does not advance on an insert.
            Arrays.sort(positions);

            int j = 0;
            int pickIndex = 0;
            int[] result = new int[order.length + count];

            for (int i = 0; i < order.length + count; ++i) {
                // Once j reaches order.length, every remaining slot equals order.length, so this
                // branch takes over and order[j] is never read out of bounds.
                if (pickIndex < count && j == positions[pickIndex]) {
                    result[i] = picks[pickIndex];
                    pickIndex += 1;
                } else {
                    int value = order[j];
                    result[i] = value >= 0 ? value + count : value;
                    j += 1;
                }
            }

            return new RandomPermutation(result, new Random(random.nextLong()));
        }

        @Override
        public int getLength() {
            return order.length;
        }
    }
}
