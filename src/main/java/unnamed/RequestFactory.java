package unnamed;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.List;

/**
 * Creates Rx request sources from two string arguments. The list variant also takes a list.
 */
public interface RequestFactory {

    SingleFlatMap createFlatMap(String str, String str2);

    io.reactivex.internal.operators.single.a createSingleSource(String str, String str2);

    MenuSingle createListRequest(String str, String str2, List list);
}
