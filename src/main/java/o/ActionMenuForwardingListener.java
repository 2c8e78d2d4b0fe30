/*
 * One listener class serves two kinds of owner, chosen by the constructor: kind 0 for an
 * ActionMenuItemView and kind 1 for a p.h_2. Every override switches on kind and casts owner to
 * the matching type, so both fields must stay as a constructor set them. b finds the popup, c acts
 * on it, and d is overridden only for kind 1.
 */
package o;

import android.view.View;


import app.core.p1_2;

public final class ActionMenuForwardingListener extends p1_2 {

    public final int kind;

    public final View owner;

    public ActionMenuForwardingListener(ActionMenuItemView view) {
        super(view);
        this.kind = 0;
        this.owner = view;
    }

    /**
     * The superclass gets view, while the field owner keeps owner for the callbacks.
     */
    public ActionMenuForwardingListener(p.h_2 owner, p.h_2 view) {
        super(view);
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final ShowableMenuPopup b() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // Kind 0 follows owner.B, then a.I; a null at either step means there is no popup.
                c_2 callback = ((ActionMenuItemView) obj).B;
                if (callback != null) {
                    w_2 popupSource = ((p.f_2) callback).a.I;
                    if (popupSource != null) {
                        return popupSource.a();
                    }
                }
                return null;
            default:
                w_2 popupSource2 = ((p.h_2) obj).s.H;
                return popupSource2 == null ? null : popupSource2.a();
        }
    }

    @Override
    public final boolean c() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) obj;
                l itemInvoker = actionMenuItemView.z;
                // Returns true only when z exists, z.c(w) returns true, b finds a popup and that
                // popup's a() returns true.
                if (itemInvoker != null && itemInvoker.c(actionMenuItemView.w)) {
                    ShowableMenuPopup popup = b();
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
        switch (this.kind) {
            case 1:
                p.i_2 host = ((p.h_2) this.owner).s;
                // Returns false without calling d() while host.J is set.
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
