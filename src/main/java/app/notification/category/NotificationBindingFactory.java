/*
 * Turns the root view of the tab notification fragment into a TabNewNotificationFragmentBinding. j
 * looks up the prompt view, the tab layout, the toolbar and the view pager in that order through
 * g7.f_2.f. It returns the binding, with the root cast to ConstraintLayout, only when all four are
 * non-null. The first null lookup stops the chain and leaves id at that view's ID, so the
 * exception names the missing view.
 */
package app.notification.category;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TabNewNotificationFragmentBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.ui.NotificationPromptView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class NotificationBindingFactory extends xd.h_2 implements wd.l {
    /**
     * Single shared instance; the constructor records arity 1, the binding class, and the bind
     * method's name and signature for the superclass.
     */
    public static final NotificationBindingFactory INSTANCE = new NotificationBindingFactory(1, TabNewNotificationFragmentBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/TabNewNotificationFragmentBinding;", 0);

    public NotificationBindingFactory(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override
    public final Object j(Object obj) {
        int id;
        View view = (View) obj;
        // id is updated before each lookup, so it always holds the ID being looked for when a null
        // breaks the chain.
        id = R.id.promptView;
        NotificationPromptView notificationPromptView = (NotificationPromptView) g7.f_2.f(view, R.id.promptView);
        if (notificationPromptView != null) {
            id = R.id.tabLayout;
            NorsaTixTabLayout norsaTixTabLayout = (NorsaTixTabLayout) g7.f_2.f(view, R.id.tabLayout);
            if (norsaTixTabLayout != null) {
                id = R.id.toolbar;
                NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(view, R.id.toolbar);
                if (norsaTixNewToolbar != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) g7.f_2.f(view, R.id.viewPager);
                    if (viewPager2 != null) {
                        return new TabNewNotificationFragmentBinding((ConstraintLayout) view, notificationPromptView, norsaTixTabLayout, norsaTixNewToolbar, viewPager2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
