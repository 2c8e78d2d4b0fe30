/*
 * Supplies values on demand for MineEditActivity. Kind 0 returns its user info, kind 1 builds and
 * shows the photo-source dialog and returns Unit, kind 2 returns its babies, and any other kind
 * returns a new ViewPool for the baby list.
 */
package app.callback;

import app.search2.RequestUtils;

import animation2.ViewPool;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.mine.MineEditActivity;

/**
 * Producers over MineEditActivity; the kind selects which one.
 */
public final class MineEditProvider implements wd.a_2 {
    public final int kind;
    public final MineEditActivity activity;

    public MineEditProvider(MineEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        MineEditActivity activity = this.activity;
        switch (kind) {
            case 0:
                return activity.getUserInfo();
            case 1:
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
                builder.setTitle(R.string.message_select_photo);
                // Choosing an item runs MineEditDialogClickListener action 1, which starts a
                // DispatchCoroutine with the chosen index.
                builder.setItems(R.array.photo,
                        new MineEditDialogClickListener(activity, 1));
                androidx.lifecycle.t_2 scope = activity.lifecycleOwner;
                xd.j_2.f("scope", scope);
                RequestUtils.showLoadingFor(scope, builder);
                return kotlin.Unit.INSTANCE;
            case 2:
                return activity.getBabies();
            default:
                ViewPool pool = new ViewPool(activity);
                // The pool is registered with the mine_edit_baby_item layout through
                // registerFallbackViewType, and each call to this branch returns a new pool.
                pool.registerFallbackViewType(R.layout.mine_edit_baby_item, null);
                return pool;
        }
    }
}
