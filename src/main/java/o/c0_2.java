package o;

import app.core.m1_2;

/**
 * Type returned by b_2.b(); b_2.c() passes on the result of a().
 */
public interface c0_2 {
    void dismiss();

    m1_2 g();

    boolean a();

    void d();
}
