/*
 * Item-type predicate: after GeneratedDispatcher.validatePosition checks the position against the
 * item and list, it returns true only when the item is a ProcessCheckList.Entry.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class ProcessCheckMapper implements Function3 {
 public static final ProcessCheckMapper INSTANCE = new ProcessCheckMapper();

 @Override
 public final Object invoke(Object item, Object items, Object position) {
  ViewItem2 viewItem = (ViewItem2) item;
  List list0 = (List) items;
  GeneratedDispatcher.validatePosition((Number) position, viewItem, list0);
  return viewItem instanceof ProcessCheckList.Entry;
 }
}
