/*
 * Holds header and footer state, built from ViewModelFactory variants 20 and 21, and a row list
 * that stays null until it is assigned.
 */
package app.order2;

import java.util.ArrayList;

import app.brand.ViewModelFactory;
import app.fetch.BaseViewModel;

import jd.j_2;

public final class RefundListViewModel extends BaseViewModel {

    public final j_2 headerState;

    public final j_2 footerState;

    public ArrayList rows;

    public RefundListViewModel() {
        this.headerState = new j_2(new ViewModelFactory(20));
        this.footerState = new j_2(new ViewModelFactory(21));
    }
}
