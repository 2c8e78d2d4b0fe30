package o;

import android.view.View;


import app.core.p1_2;

public final class b_2 extends p1_2 {

    /**
     * 0 when built from an ActionMenuItemView, 1 when built from a p.h_2 owner; selects the branch
     * in b, c and d.
     */
    public final int y;

    public final View z;

    public b_2(ActionMenuItemView view) {
        super(view);
        this.y = 0;
        this.z = view;
    }

    /**
     * The superclass gets view, while z keeps owner for the callbacks.
     */
    public b_2(p.h_2 owner, p.h_2 view) {
        super(view);
        this.y = 1;
        this.z = owner;
    }

    @Override
    public final c0_2 b() {
        int i = this.y;
        Object obj = this.z;
        switch (i) {
            case 0:
                c_2 callback = ((ActionMenuItemView) obj).B;
                if (callback != null) {
                    w_2 popupSource = ((p.f_2) callback).a.I;
                    if (popupSource != null) {
                        return popupSource.a();
                    }
                }
                // Null whenever the callback or its popup source is absent.
                return null;
            default:
                w_2 popupSource2 = ((p.h_2) obj).s.H;
                return popupSource2 == null ? null : popupSource2.a();
        }
    }

    @Override
    public final boolean c() {
        int i = this.y;
        Object obj = this.z;
        switch (i) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) obj;
                l itemInvoker = actionMenuItemView.z;
                // True only if the invoker accepts the item and the popup exists and its a()
                // returns true.
                if (itemInvoker != null && itemInvoker.c(actionMenuItemView.w)) {
                    c0_2 popup = b();
                    return popup != null && popup.a();
                }
                return false;
            default:
                ((p.h_2) obj).s.l();
                return true;
        }
    }

    @Override
    public boolean d() {
        switch (this.y) {
            case 1:
                p.i_2 host = ((p.h_2) this.z).s;
                // While host.J is set, host.d() is not called and false is returned.
                if (host.J != null) {
                    return false;
                }
                host.d();
                return true;
            default:
                return super.d();
        }
    }
}
