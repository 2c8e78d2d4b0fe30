/*
 * On each call to a(), reads one of two string extras from a ShowImageActivity's intent, chosen by
 * index: 0 selects key_url and any other index selects key_transition_name.
 */
package app.fetch;

import tw.com.norsatix.norsatix.base.ShowImageActivity;

public final class IntentExtraProvider implements wd.a_2 {

    public final int index;
    public final ShowImageActivity activity;

    public IntentExtraProvider(ShowImageActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0: {
                ShowImageActivity activity = this.activity;
                xd.j_2.f("this$0", activity);
                String stringExtra = activity.getIntent().getStringExtra("key_url");
                xd.j_2.c(stringExtra);
                return stringExtra;
            }
            default: {
                ShowImageActivity activity2 = this.activity;
                xd.j_2.f("this$0", activity2);
                // getStringExtra returns null when key_transition_name is absent, and that null is
                // passed on unchanged, whereas the key_url value goes through xd.j_2.c first.
                return activity2.getIntent().getStringExtra("key_transition_name");
            }
        }
    }
}
