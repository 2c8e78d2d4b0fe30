/*
 * Singleton tab entry whose title is the review string resource.
 */
package app.groupbuy.ui;

import tw.com.norsatix.norsatix.R;

public final class EvaluationTab extends TabItem {
    public static final EvaluationTab INSTANCE = new EvaluationTab(R.string.tab_review);

    @Override
    public final boolean equals(Object obj) {
        // Every EvaluationTab is equal to every other, which matches the constant hashCode, so a
        // separately built instance still equals INSTANCE.
        return this == obj || (obj instanceof EvaluationTab);
    }

    @Override
    public final int hashCode() {
        return -99612236;
    }

    @Override
    public final String toString() {
        return "Evaluation";
    }

    public EvaluationTab(int i) {
        super(i);
    }
}
