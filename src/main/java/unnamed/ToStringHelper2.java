/*
 * Builds text like Point{x=3, y=null}: a Builder gathers name=value entries through addField, and
 * its toString joins them after the source object's simple class name.
 */
package unnamed;

import java.util.ArrayList;

public final class ToStringHelper2 {

    /**
     * True for the same reference, both null included; a null a with a non-null b is false without
     * calling equals.
     */
    public static boolean equalsNullable(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static final class Builder {
        public final Object instance;
        public final ArrayList<String> values;

        public Builder(Object source) {
            Checks.checkNotNull(source);
            this.instance = source;
            this.values = new ArrayList<>();
        }

        public final void addField(Object value, String name) {
            int nameLength = name.length();
            // String.valueOf renders a null value as the text null.
            String valueString = String.valueOf(value);
            int valueLength = valueString.length();
            String entry = StringBuilders.concat(new StringBuilder(nameLength + 1 + valueLength), name, "=", valueString);
            values.add(entry);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(100);
            String simpleName = instance.getClass().getSimpleName();
            builder.append(simpleName);
            builder.append('{');
            ArrayList<String> list = values;
            int size = list.size();
            for (int index = 0; index < size; ++index) {
                String value = list.get(index);
                builder.append(value);
                // Separators go only between entries, so a builder with no fields gives Name{}.
                if (index < size - 1 ) {builder.append(", ");}
            }
            builder.append('}');
            return builder.toString();
        }
    }
}
