/*
 * Routes a click to one action chosen by kind, and each case casts primary and secondary to the
 * types it needs. The actions are opening a link from the mine fragment, recording a search
 * keyword in history, sending the user to a store listing or a web page from the force-update
 * screen, and running a QA search. All three fields are final, so a listener always performs the
 * same action. A wrong object type for its kind fails with ClassCastException only when the view
 * is clicked.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.action.SearchHistoryViewModel2;
import app.actions.LinkRouter;
import app.android.AndroidUtils;
import app.search3.SearchKeyword;
import appcontext.AppContextProvider;
import search.SearchResultFragment;

import tw.com.norsatix.norsatix.forceupdate.ForceUpdateActivity;
import tw.com.norsatix.norsatix.qa.NewQASearchActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ActionClickListener(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Opens the URL held in secondary from the fragment's host activity;
                // requireActivity throws if the fragment is no longer attached when the click
                // arrives.
                LinkRouter.openUrl(((MineFragment) this.primary).requireActivity(), (String) this.secondary, true, false, null);
                return;
            case 1:
                SearchResultFragment searchResultFragment = (SearchResultFragment) this.primary;
                kotlin.reflect.KProperty[] searchProperties = SearchResultFragment.PROPERTIES;
                // The keyword is recorded through the fragment's result view model, not the
                // fragment itself; secondary must be a String.
                SearchHistoryViewModel2 historyViewModel = (SearchHistoryViewModel2) searchResultFragment.resultViewModel.getValue();
                String str = (String) this.secondary;
                // Ignore keywords that are blank after trimming
                if (kotlin.text.StringsKt.trim(str).toString().length() != 0) {
                    historyViewModel.recordSearchHistory(str);
                }
                return;
            case 2:
                final ForceUpdateActivity context = (ForceUpdateActivity) this.secondary;
                // primary is a Boolean flag: true opens the store listing, false opens the web
                // page in a new task.
                if (((Boolean) this.primary).booleanValue()) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=tw.com.norsatix.norsatix"));
                    // When the Play Store app is installed, the intent is pinned to that package
                    // so only it can handle the listing; otherwise any app that resolves the store
                    // URL opens it.
                    if (AndroidUtils.isPackageInstalled(context, "com.android.vending")) {
                        intent.setPackage("com.android.vending");
                    }
                    context.startActivity(intent);
                } else {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://parenting.example"));
                    intent2.addFlags(268435456);
                    context.startActivity(intent2);
                }
                // Runs in both branches, after the intent has been started, and uses the
                // activity's lifecycle owner.
                ie.b0_2.q(context.lifecycleOwner, null, null, new SuspendBlock(context, null, 8), 3);
                return;
            case 3:
                NewQASearchActivity newQASearchActivity = (NewQASearchActivity) this.primary;
                kotlin.reflect.KProperty[] qaProperties = NewQASearchActivity.BINDING_PROPERTIES;
                // Case 3 searches with a raw string from secondary, then hides the keyboard once
                // the query is handed to the view model.
                newQASearchActivity.viewModel().search((String) this.secondary);
                AppContextProvider.hideKeyboard(newQASearchActivity);
                return;
            // Every kind other than 0 to 3 lands here and expects a SearchKeyword in secondary,
            // whose keyword field is searched.
            default:
                NewQASearchActivity newQASearchActivity2 = (NewQASearchActivity) this.primary;
                kotlin.reflect.KProperty[] qaProperties2 = NewQASearchActivity.BINDING_PROPERTIES;
                newQASearchActivity2.viewModel().search(((SearchKeyword) this.secondary).keyword);
                AppContextProvider.hideKeyboard(newQASearchActivity2);
                return;
        }
    }
}
