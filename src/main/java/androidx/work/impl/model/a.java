/*
 * Data access contract for work specs, mostly keyed by a string id. It has queries that return
 * ArrayList results, setters that take a time, state, generation, reason or output, and
 * int-returning updates or counts. As an interface it defines no behaviour itself, so the meaning
 * of each result comes from the implementing class.
 */
package androidx.work.impl.model;

import androidx.work.WorkInfo$State;

import java.util.ArrayList;

public interface a {
    int A();

    void a(WorkSpec workSpec);

    void b(String id);

    int c(long time, String id);

    ArrayList d(long time);

    void delete(String id);

    void e(WorkSpec workSpec);

    void f(int reason, String id);

    ArrayList g();

    ArrayList h(String tag);

    WorkInfo$State i(String id);

    WorkSpec j(String id);

    int k(String id);

    ArrayList l(String name);

    ArrayList m(String tag);

    int n();

    ArrayList o();

    ArrayList p(String id);

    ArrayList q(int limit);

    int r(WorkInfo$State state, String id);

    void s(long time, String id);

    void t(String id, androidx.work.b output);

    ArrayList u();

    void v(int generation, String id);

    boolean w();

    ArrayList x();

    int y(String id);

    int z(String id);
}
