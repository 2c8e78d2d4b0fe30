/*
 * Zero-argument callback in which opType selects one of several unrelated actions, using the
 * receiver and argument fixed at construction. Depending on opType, it sends a list or a keyword
 * to a search view model, runs a regex match, opens shared preferences or a DataStore file, shows
 * a dialog, or fades a pop-up dialog in. Each branch casts the receiver and argument itself, so a
 * caller must pair every opType with objects of the matching types or a ClassCastException
 * follows. Action branches return Unit and lookup branches return what they found.
 */
package search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;

import app.ui.dialog.BaseAlertDialog;

import com.google.android.gms.internal.measurement.z3_2;

import app.dialog2.BaseDialogFragment;
import app.dialog2.GetDiscountNewbornsDialog;

import java.util.List;
import java.util.regex.Matcher;

import tw.com.norsatix.norsatix.R;

public final class SearchActionLambda extends xd.k implements wd.a_2 {
    public final int opType;
    public final Object receiver;
    public final Object argument;

    public SearchActionLambda(Object receiver, int opType, Object argument) {
        super(0);
        this.opType = opType;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        int op = opType;
        Object recv = receiver;
        Object arg = argument;
        switch (op) {
            case 0: {
                ShoppingSearchNoResultFragment fragment = (ShoppingSearchNoResultFragment) recv;
                kotlin.reflect.KProperty[] bindingProperties = ShoppingSearchNoResultFragment.bindingProperties;
                fragment.getViewModel().showItems((List) arg);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ShoppingSearchResultFragment fragment = (ShoppingSearchResultFragment) recv;
                kotlin.reflect.KProperty[] bindingProperties = ShoppingSearchResultFragment.bindingProperties;
                fragment.getViewModel().searchByKeyword((String) arg);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.text.Regex regex = (kotlin.text.Regex) recv;
                CharSequence input = (CharSequence) arg;
                xd.j_2.f("input", input);
                Matcher matcher = regex.toPattern().matcher(input);
                xd.j_2.e("matcher(...)", matcher);
                return z3_2.a(matcher, 0, input);
            }
            case 3: {
                Context context = (Context) recv;
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to this app;
                // the file name comes from the argument.
                SharedPreferences prefs = context.getSharedPreferences((String) arg, 0);
                xd.j_2.e("context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)", prefs);
                return prefs;
            }
            case 4: {
                Context context = (Context) recv;
                xd.j_2.e("applicationContext", context);
                String name = ((datastore.DataStoreHolder) arg).name;
                xd.j_2.f("name", name);
                // The file name is the holder's name plus the .preferences_pb suffix, so a name of
                // settings gives settings.preferences_pb.
                return androidx.datastore.DataStoreFile.dataStoreFile(context, name.concat(".preferences_pb"));
            }
            case 5: {
                ((BaseDialogFragment) recv).showSafe((androidx.fragment.app.FragmentActivity) arg);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                GetDiscountNewbornsDialog dialog = (GetDiscountNewbornsDialog) recv;
                Dialog dlg = dialog.y0;
                // If the dialog field read here is null, or the dialog has no window, decorView is
                // left null rather than throwing at this point.
                Window window = dlg != null ? dlg.getWindow() : null;
                View decorView = window != null ? window.getDecorView() : null;
                ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(
                        decorView, PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
                // The whole window fades from transparent to opaque over 1000 ms.
                anim1.setDuration(1000);
                View view = ((View) arg).findViewById(R.id.layout_pop_up_dialog);
                // The content is made transparent first, so it stays hidden while the window fade
                // runs; anim2 then brings it to full opacity in 20 ms.
                view.setAlpha(0f);
                ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(
                        view,
                        PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
                anim2.setDuration(20);
                // The pop-up content fades in only after the window has faded in
                AnimatorSet set = new AnimatorSet();
                set.play(anim2).after(anim1);
                set.start();
                return kotlin.Unit.INSTANCE;
            }
            // Any opType other than 0 to 6 shows a BaseAlertDialog on the given activity through
            // showSafely.
            default: {
                ((BaseAlertDialog) recv).showSafely((app.fetch.BaseActivity) arg);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
