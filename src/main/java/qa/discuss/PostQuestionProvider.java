/*
 * Wraps PostQuestionActivity so that one no-argument call yields one of two view-model inputs,
 * with kind choosing which.
 */
package qa.discuss;

import tw.com.norsatix.norsatix.qa.PostQuestionActivity;

/**
 * kind 0 returns the activity's ViewModelStore; every other kind returns its default CreationExtras.
 */
public final class PostQuestionProvider extends xd.k implements wd.a_2 {
    public final int kind;
    public final PostQuestionActivity activity;

    public PostQuestionProvider(PostQuestionActivity postQuestionActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = postQuestionActivity;
    }

    @Override
    public final Object a() {
        // The activity is read on each call rather than at construction, so the returned value
        // reflects the activity at call time.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
