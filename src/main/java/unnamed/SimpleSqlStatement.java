/*
 * A SQL query made of fixed SQL text and an optional argument array, which bind pushes into a
 * program by position. The nested binder maps each argument's Java type to one of the program's
 * bind calls. The SQL text must not be null.
 */
package unnamed;

public final class SimpleSqlStatement implements SqlQuery {
    public static final class Binder2 {
        public static void bindArgs(SqlProgram program, Object[] args) {
            // A null array means there are no arguments, so nothing is bound.
            if (args != null) {
                // Bind indices are 1-based
                int index = 0;
                for (Object obj : args) {
                    // Incrementing before use makes the first argument bind at 1. For example,
                    // args {"a", 5} binds "a" at 1 and 5L at 2.
                    index++;
                    if (obj == null) {
                        program.bindNull(index);
                    } else if (obj instanceof byte[]) {
                        program.bindBlob(index, (byte[]) obj);
                    } else if (obj instanceof Float) {
                        // A float is widened to double, so 0.1f binds as the double nearest that
                        // float, not as 0.1.
                        program.bindDouble(((Number) obj).floatValue(), index);
                    } else if (obj instanceof Double) {
                        program.bindDouble(((Number) obj).doubleValue(), index);
                    } else if (obj instanceof Long) {
                        program.bindLong(index, ((Number) obj).longValue());
                    } else if (obj instanceof Integer) {
                        // Integer, Short and Byte are widened to long, and a Boolean binds as 1 or
                        // 0.
                        program.bindLong(index, ((Number) obj).intValue());
                    } else if (obj instanceof Short) {
                        program.bindLong(index, ((Number) obj).shortValue());
                    } else if (obj instanceof Byte) {
                        program.bindLong(index, ((Number) obj).byteValue());
                    } else if (obj instanceof String) {
                        program.bindString(index, (String) obj);
                    } else if (obj instanceof Boolean) {
                        program.bindLong(index, ((Boolean) obj).booleanValue() ? 1L : 0L);
                    } else {
                        // Any other type, such as a Character, fails with the argument and its
                        // index in the message. Arguments before it have already been bound by
                        // then.
                        StringBuilder sb = new StringBuilder("Cannot bind ");
                        sb.append(obj);
                        sb.append(" at index ");
                        sb.append(index);
                        sb.append(" Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                        throw new IllegalArgumentException(sb.toString());
                    }
                }
            }
        }
    }

    public final Object[] bindArgs;

    public final String sql;

    public SimpleSqlStatement(String sql, Object[] bindArgs) {
        sql.getClass();
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public final void bind(SqlProgram program) {
      Binder2.bindArgs(program, this.bindArgs);
    }

    @Override
    public final String getSql() {
        return this.sql;
    }
}
