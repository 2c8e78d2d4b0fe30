// Stand-in for appcompat's ActionMenuPresenter.ActionMenuPopupCallback (private there): a = its presenter.
package p;

import o.c_2;

public class f_2 extends c_2 {
    public final i_2 a;

    public f_2(i_2 presenter) {
        this.a = presenter;
    }
}
