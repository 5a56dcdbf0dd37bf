package unnamed;

import java.util.ArrayList;

public final class ByteBuffer2 {

    public final ArrayList items = new ArrayList<>();
    public final int capacity;

    public ByteBuffer2() {
        // Every instance has capacity 128 and starts with an empty items list.
        capacity = 128;
    }
}
