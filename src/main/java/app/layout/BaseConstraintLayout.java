package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.LayoutContract;

/**
 * Abstract base that combines ConstraintLayout with LayoutContract.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutContract {

    protected BaseConstraintLayout() {
        super(null);
    }

    public static final int DEFAULT_MODE = 0;
}
