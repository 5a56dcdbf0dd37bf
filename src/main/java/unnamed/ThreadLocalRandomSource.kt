package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Takes randomness from the calling thread's ThreadLocalRandom, fetched anew on each access. The
 * Int constructor argument is ignored.
 */
class ThreadLocalRandomSource() : RandomBase() {
    constructor(unused: Int) : this()

    override val random: Random
        get() = ThreadLocalRandom.current()

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
