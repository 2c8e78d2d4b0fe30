/*
 * Click handler for an EcActionView, where callbackType picks the reaction: 0 opens a fixed
 * external page, 1 toggles subscription or asks for login, 2 reports the view's action type, and
 * any other value reports the primary action. Every branch forwards to EcActionView.clickListener
 * only when it is non-null.
 */
package app.search.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.user.UserSession;
import tw.com.norsatix.norsatix.view.EcActionView;
import app.kotlin.j_2;

public final class ActionViewClickListener implements View.OnClickListener {

    public ActionViewClickListener(EcActionView ecActionView, int callbackType) {
        this.callbackType = callbackType;
        this.actionView = ecActionView;
    }

    @Override
    public void onClick(View view) {
        EcActionView actionView = this.actionView;
        kotlin.reflect.KProperty[] properties = EcActionView.$$delegatedProperties;
        switch (callbackType) {
            case 0: {
                Context context = actionView.getContext();
                j_2.e("getContext(...)", context);
                String url = "https://line.me/ti/p/@example";
                // The page opens through an ACTION_VIEW intent started from the view's context,
                // before the callback runs. If startActivity throws, onLineContact is not reached.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.addFlags(268435456);
                context.startActivity(intent);
                ActionCallbacks mClient = actionView.clickListener;
                if(mClient != null) {
                    mClient.onLineContact();
                }

                return;
            }
            case 1: {
                UserSession session = UserSession.INSTANCE;

                // Logged-in users get the opposite of the current subscribing flag, so subscribing
                // false reports true. The view's own state is not changed here.
                if(UserSession.isLoggedIn()) {
                    boolean checked = !actionView.subscribing;
                    ActionCallbacks mClient = actionView.clickListener;
                    if (mClient != null) {
                        mClient.onCheckedChanged(checked);
                    }
                } else {
                    ActionCallbacks mClient = actionView.clickListener;
                    if (mClient != null) {
                        mClient.onLoginRequired();
                    }
                }
                return;
            }
            case 2: {
                ActionCallbacks mClient = actionView.clickListener;
                if (mClient != null) {
                    mClient.onActionClick(actionView.actionType);
                }
                return;
            }
            // Any callbackType other than 0, 1 or 2 lands here.
            default: {
                ActionCallbacks mClient = actionView.clickListener;
                if (mClient != null) {
                    mClient.onPrimaryAction();
                }
                return;
            }
        }
    }

    public final int callbackType;
    public final EcActionView actionView;
}
