/*
 * Writes an AttributeFilter GraphQL input object as JSON. Only fields whose optional wrapper is
 * the x87.c variant are written, in the order id, values, range, hru_filter_slug, which differs
 * from the order the fields are read. Reading is refused because the type only appears in input
 * position.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class FilterInputAdapter implements x6 {
  public static final FilterInputAdapter INSTANCE = new FilterInputAdapter();

  @Override
  public final void g(qd5 jsonWriter, ba2 customScalarAdapters, Object obj) throws IOException {
      AttributeFilter attributeFilter = (AttributeFilter) obj;
      x87<String> optionalInput = attributeFilter.id;
      x87<String> optionalInput2 = attributeFilter.hruFilterSlug;
      x87<RangeFilter> optionalInput3 = attributeFilter.range;
      x87<List<String>> optionalInput4 = attributeFilter.values;
      // A field wrapped in any other x87 variant is left out entirely rather than written as null.
      if (optionalInput instanceof x87.c) {
          jsonWriter.p0("id");
          e7.b(e7.h).g(jsonWriter, customScalarAdapters, (x87.c) optionalInput);
      }
      if (optionalInput4 instanceof x87.c) {
          jsonWriter.p0("values");
          x6 listAdapter = e7.a(e7.h);
          Object obj1 = ((x87.c) optionalInput4).a;
          // A present wrapper holding null is written with j1 instead of going through the list
          // adapter.
          if (obj1 == null) {
              jsonWriter.j1();
          } else {
              listAdapter.g(jsonWriter, customScalarAdapters, obj1);
          }
      }
      if (optionalInput3 instanceof x87.c) {
          jsonWriter.p0("range");
          x6 unusedAdapter = e7.a_4;
          // The range value is written through RangeFilterAdapter wrapped in k17 with false.
          x6 nullableAdapter = new k17<>(RangeFilterAdapter.INSTANCE, false);
          Object obj2 = ((x87.c) optionalInput3).a;
          if (obj2 == null) {
              jsonWriter.j1();
          } else {
              nullableAdapter.g(jsonWriter, customScalarAdapters, obj2);
          }
      }
      // The slug is written last even though it is read second above.
      if (optionalInput2 instanceof x87.c) {
          jsonWriter.p0("hru_filter_slug");
          e7.b(e7.h).g(jsonWriter, customScalarAdapters, (x87.c) optionalInput2);
      }
  }

  @Override
  public final Object i(JsonReader jsonReader, ba2 customScalarAdapters) {
      // Any attempt to parse this type from a response fails at once with IllegalStateException.
      throw new IllegalStateException("Input type used in output position");
  }
}
