package o;

import android.widget.ListView;

/**
 * Type returned by b_2.b(); b_2.c() passes on the result of a().
 */
public interface c0_2 {
    void dismiss();

    ListView g();

    boolean a();

    void d();
}
