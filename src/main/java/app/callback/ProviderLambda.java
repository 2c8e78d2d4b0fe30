/*
 * Wraps one deferred value behind a(), which depends on kind. It may return the stored target cast
 * to a fragment, or forward to another supplier and cast that result to a view-model store owner.
 * Other kinds check a preferences file path, or run a callback on the target and return Unit.
 * Chains form when target is itself a ProviderLambda, so one a() call may evaluate several
 * suppliers in turn, and the innermost one decides the object returned. Nothing is cached, so
 * every call repeats the whole chain.
 */
package app.callback;

import android.database.sqlite.SQLiteOpenHelper;
import android.webkit.WebChromeClient;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.y0_2;

import app.dialog2.BaseDialogFragment;
import app.feature.VerifyEmailFragment;
import app.groupbuy.GroupBuyTypeBPanelFragment;
import app.history.BrowsingHistoryFragment;
import app.history.UserSubscribeFragment;
import app.main.FragmentAccessor;
import app.notification.category.NotificationCategoryLambda;
import onboarding.AddBabyStoreProvider;
import onboarding.IntroStoreSupplier;
import qa.discuss.DiscussHomeFragment;
import qa.discuss.TabNewDiscussFragment;
import search.SearchActionLambda;
import search.FragmentValueSupplier;
import search.ViewModelSupplier;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ProviderLambda extends xd.k implements wd.a_2 {
    public final int kind;
    public final Object target;

    public ProviderLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object a() {
        // kind selects what is supplied; target must match that case's cast. Any unlisted kind
        // takes the default branch.
        switch (this.kind) {
            case 0:
                // Identity cases 0, 5, 7, 10, 18, 25 and 27 return target itself and only check
                // its type.
                return (MineFragment) this.target;
            case 28:
                // Forwarding cases evaluate the inner supplier on each call and cast its result,
                // throwing ClassCastException if it is not a ViewModelStoreOwner.
                return (ViewModelStoreOwner) ((ProviderLambda) this.target).a();
            case 27:
                return (DiscussHomeFragment) this.target;
            case 26:
                return (ViewModelStoreOwner) ((ProviderLambda) this.target).a();
            case 25:
                return (TabNewDiscussFragment) this.target;
            case 24:
                return (ViewModelStoreOwner) ((FragmentAccessor) this.target).a();
            case 22:
                return (ViewModelStoreOwner) ((AddBabyStoreProvider) this.target).a();
            case 21:
                return (ViewModelStoreOwner) ((IntroStoreSupplier) this.target).a();
            case 20:
                // The file comes from another supplier. For example, settings.preferences_pb
                // passes and yields its absolute file, while settings.json or a name with no dot
                // (suffix taken as empty) throws.
                File file = (File) ((SearchActionLambda) this.target).a();
                String name = file.getName();
                // DataStore preferences files must carry the preferences_pb extension
                if (kotlin.text.StringsKt.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                    return file.getAbsoluteFile();
                }
                throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
            case 19:
                return (ViewModelStoreOwner) ((ProviderLambda) this.target).a();
            case 18:
                return (VerifyEmailFragment) this.target;
            case 17:
                return (ViewModelStoreOwner) ((NotificationCategoryLambda) this.target).a();
            case 15:
                ((kotlinx.coroutines.DisposableHandle) this.target).dispose();
                return kotlin.Unit.INSTANCE;
            case 13:
                return (ViewModelStoreOwner) ((FragmentValueSupplier) this.target).a();
            case 12:
                return (ViewModelStoreOwner) ((ViewModelSupplier) this.target).a();
            case 11:
                return (ViewModelStoreOwner) ((ProviderLambda) this.target).a();
            case 10:
                return (GroupBuyTypeBPanelFragment) this.target;
            case 9:
                ((WebChromeClient.CustomViewCallback) this.target).onCustomViewHidden();
                return kotlin.Unit.INSTANCE;
            case 8:
                return (ViewModelStoreOwner) ((ProviderLambda) this.target).a();
            case 7:
                return (UserSubscribeFragment) this.target;
            case 6:
                return (ViewModelStoreOwner) ((ProviderLambda) this.target).a();
            case 5:
                return (BrowsingHistoryFragment) this.target;
            case 4:
                // An unverified peer yields an empty list
                try {
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The wrapped supplier's result is cast to List without any check of its
                    // element types.
                    return (List) ((wd.a_2) this.target).a();
                } catch (SSLPeerUnverifiedException unused) {
                    return kd.r_2.p;
                }
            case 3:
                return y0_2.f((ViewModelStoreOwner) this.target);
            case 1:
                return (ViewModelStoreOwner) ((ProviderLambda) this.target).a();
            default:
                ((BaseDialogFragment) this.target).Y(false, false);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 4, so an instance built this way always takes the list-returning case.
     */
    public ProviderLambda(wd.a_2 supplier) {
        super(0);
        this.kind = 4;
        this.target = (xd.k) supplier;
    }
}
