/*
 * Reusable SQL statement holder. Callers obtain one sized for their argument count, record
 * bindings into typed arrays, replay them onto a real program with bindTo, and hand it back with
 * cacheSelf. The static pool, a TreeMap keyed by capacity, is shared and accessed only while
 * synchronized on itself. Each slot's code in intTypes decides which array bindTo reads for that
 * slot.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;

public final class PooledStatement implements SqlQuery, SqlProgram {
    /**
     * Holds at most one statement per capacity, because put replaces any entry with the same key.
     */
    public static final TreeMap<Integer, PooledStatement> POOL = new TreeMap<>();
    /**
     * Number of slots used by the current query; obtain sets it and never makes it exceed
     * capacity.
     */
    public int argCount;
    public volatile String sql;
    public final int capacity;
    /**
     * Type code per slot: 1 null, 2 long, 3 double, 4 string, 5 blob. A slot with any other code,
     * such as the initial 0, is skipped by bindTo.
     */
    public final int[] intTypes;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public PooledStatement(int capacity) {
        this.capacity = capacity;
        // Bind indexes start at 1
        int size = capacity + 1;
        this.intTypes = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }

    public static final class Pool {
        /**
         * Takes the smallest pooled statement whose capacity is at least i and removes it from the
         * pool. For example, with capacities 4 and 8 pooled, a request for 5 gets the 8, and a
         * request for 9 builds a new statement. A reused statement keeps earlier bindings in its
         * arrays until they are overwritten.
         */
        public static PooledStatement obtain(int i, String str) {
            TreeMap<Integer, PooledStatement> treeMap = PooledStatement.POOL;
            synchronized (treeMap) {
                Map.Entry<Integer, PooledStatement> entryCeilingEntry = treeMap.ceilingEntry(Integer.valueOf(i));
                if (entryCeilingEntry != null) {
                    treeMap.remove(Integer.valueOf(entryCeilingEntry.getKey().intValue()));
                    PooledStatement value = entryCeilingEntry.getValue();
                    value.sql = str;
                    value.argCount = i;
                    return value;
                }
                Unit unit = Unit.INSTANCE;
            }
            PooledStatement pooledStatement = new PooledStatement(i);
            pooledStatement.sql = str;
            pooledStatement.argCount = i;
            return pooledStatement;
        }
    }

    @Override // unnamed.SqlProgram
    public final void bindBlob(int i, byte[] bArr) {
        this.intTypes[i] = 5;
        this.blobs[i] = bArr;
    }

    @Override // unnamed.SqlQuery
    public final String getSql() {
        String str = this.sql;
        if (str != null) {
            return str;
        }
        ParameterJsonAdapter.throwIllegalState("Required value was null.");
        return null;
    }

    @Override // unnamed.SqlQuery
    public final void bindTo(SqlProgram program) {
        int i = this.argCount;
        // Replays slots 1 through argCount in order; with an argCount of 0 nothing is bound.
        if (1 <= i) {
            int i2 = 1;
            while (true) {
                int i3 = this.intTypes[i2];
                if (i3 == 1) {
                    program.bindNull(i2);
                } else if (i3 == 2) {
                    program.bindLong(i2, this.longs[i2]);
                } else if (i3 == 3) {
                    // The target's bindDouble takes the value before the index, unlike the other
                    // bind calls.
                    program.bindDouble(this.doubles[i2], i2);
                } else if (i3 == 4) {
                    String str = this.strings[i2];
                    if (str == null) {
                        ReportAdapter.throwIllegalArgument("Required value was null.");
                        return;
                    }
                    program.bindString(i2, str);
                } else if (i3 == 5) {
                    byte[] bArr = this.blobs[i2];
                    if (bArr == null) {
                        ReportAdapter.throwIllegalArgument("Required value was null.");
                        return;
                    }
                    program.bindBlob(i2, bArr);
                }
                if (i2 == i) {
                    return;
                } else {
                    i2++;
                }
            }
        }
    }

    public final void cacheSelf() {
        TreeMap<Integer, PooledStatement> treeMap = POOL;
        synchronized (treeMap) {
            // Keyed by capacity rather than argCount, so a pooled statement is only handed to
            // queries it can hold.
            treeMap.put(Integer.valueOf(this.capacity), this);
            // Trim the pool down to 10 entries, dropping the largest ones first
            if (treeMap.size() > 15) {
                // For example, 16 entries after the put means 6 are removed, starting from the
                // highest capacity.
                int size = treeMap.size() - 10;
                Iterator<Integer> it = treeMap.descendingKeySet().iterator();
                while (true) {
                    int i = size - 1;
                    if (size <= 0) {
                        break;
                    }
                    it.next();
                    it.remove();
                    size = i;
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override // unnamed.SqlProgram
    public final void close() {
    }

    @Override // unnamed.SqlProgram
    public final void bindLong(int i, long j) {
        this.intTypes[i] = 2;
        this.longs[i] = j;
    }

    @Override // unnamed.SqlProgram
    public final void bindDouble(double d, int i) {
        this.intTypes[i] = 3;
        this.doubles[i] = d;
    }

    @Override // unnamed.SqlProgram
    public final void bindNull(int i) {
        this.intTypes[i] = 1;
    }

    @Override // unnamed.SqlProgram
    public final void bindString(int i, String str) {
        this.intTypes[i] = 4;
        this.strings[i] = str;
    }
}
