/*
 * Supplies one of four actions or objects for a notification list fragment, chosen by kind on each
 * call to a(). Kind 0 hides the prompt and asks the view model to defer it. Kind 1 builds a
 * ViewModelFactory. Kind 2 wraps the fragment's context in a NotificationManagerCompat. Any other
 * kind opens MallMenuActivity.
 */
package app.notification.category;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.account.ViewModelFactory;

import app.browsing.RepositoryFetch;

import app.data.params.PageFetcher;

import app.util2.ViewUtils;

import androidx.core.app.NotificationManagerCompat;

import tw.com.norsatix.norsatix.ec.branch.menu.MallMenuActivity;

public final class NotificationDependencyProvider implements wd.a_2 {
    public final int kind;
    public final NotificationListFragment fragment;

    public NotificationDependencyProvider(NotificationListFragment notificationListFragment, int kind) {
        this.kind = kind;
        this.fragment = notificationListFragment;
    }

    @Override
    public final Object a() {
        Boolean bool = Boolean.TRUE;
        switch (this.kind) {
            case 0:
                ViewUtils.makeGone(this.fragment.getBinding().promptView);
                this.fragment.getViewModel().postponeNotificationPrompt();
                return kotlin.Unit.INSTANCE;
            case 1:
                PageFetcher firstFetcher = new PageFetcher(0);
                PageFetcher secondFetcher = new PageFetcher(2);
                RepositoryFetch repositoryFetch = new RepositoryFetch(2);
                NotificationManagerCompat notificationManager = this.fragment.getNotificationManager();
                Application application = this.fragment.requireActivity().getApplication();
                // A new factory is built on each call from page fetchers 0 and 2, a
                // RepositoryFetch of 2, the fragment's notification manager and the application of
                // its host activity.
                return new ViewModelFactory(firstFetcher, secondFetcher, repositoryFetch, notificationManager, application);
            case 2:
                Context fragmentContext = this.fragment.requireContext();
                // A fresh NotificationManagerCompat is returned on each call; requireContext()
                // throws when the fragment is not attached.
                return NotificationManagerCompat.from(fragmentContext);
            default:
                Context context = this.fragment.requireContext();
                // Started with an explicit intent from the fragment's context, with no extras or
                // flags.
                context.startActivity(new Intent(context, MallMenuActivity.class));
                // Only this branch returns Boolean.TRUE; kind 0 returns kotlin.Unit.INSTANCE, and kinds 1 and
                // 2 return new objects.
                return bool;
        }
    }
}
