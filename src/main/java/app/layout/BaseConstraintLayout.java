/*
 * Abstract ConstraintLayout base that implements LayoutContract and adds just a Context
 * constructor and a zero default mode constant.
 */
package app.layout;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.LayoutContract;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutContract {

    protected BaseConstraintLayout(Context context) {
        super(context);
    }

    public static final int DEFAULT_MODE = 0;
}
