/*
 * Factory that holds everything a QuestionViewModel needs and builds one on each call to a(). It
 * stores the application, a page size and eleven QaPostSource use cases. The constructor also
 * captures UserSession.INSTANCE and EventFlows.INSTANCE itself instead of taking them as
 * arguments. a() always returns a new QuestionViewModel built from these same stored values, so
 * every model from one factory shares the same use-case, session and bus objects.
 */
package app.coroutines;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.event.EventFlows;
import app.qa.QaPostSource;
import app.user.UserSession;

public final class QAViewModelFactory extends j1_2 {

    public final Application application;
    public final int pageSize;
    public final QaPostSource postCursorCase;
    public final QaPostSource postCategoryCase;
    public final QaPostSource categoryCase;
    public final QaPostSource blogCategoryCase;
    public final QaPostSource questionCase;
    public final QaPostSource answerCase;
    public final QaPostSource likeCase;
    public final QaPostSource deleteCase;
    public final QaPostSource reportCase;
    public final QaPostSource followCase;
    public final QaPostSource searchCase;
    public final UserSession sessionStore;
    public final EventFlows channelBus;

    public QAViewModelFactory(
        Application application,
        int pageSize,
        QaPostSource postCursorCase,
        QaPostSource postCategoryCase,
        QaPostSource categoryCase,
        QaPostSource blogCategoryCase,
        QaPostSource questionCase,
        QaPostSource answerCase,
        QaPostSource likeCase,
        QaPostSource deleteCase,
        QaPostSource reportCase,
        QaPostSource followCase,
        QaPostSource searchCase
    ) {
        // Both singletons are read once here, and every view model built later receives these same
        // references.
        UserSession sessionStore = UserSession.INSTANCE;
        EventFlows channelBus = EventFlows.INSTANCE;

        this.application = application;
        this.pageSize = pageSize;
        this.postCursorCase = postCursorCase;
        this.postCategoryCase = postCategoryCase;
        this.categoryCase = categoryCase;
        this.blogCategoryCase = blogCategoryCase;
        this.questionCase = questionCase;
        this.answerCase = answerCase;
        this.likeCase = likeCase;
        this.deleteCase = deleteCase;
        this.reportCase = reportCase;
        this.followCase = followCase;
        this.searchCase = searchCase;
        this.sessionStore = sessionStore;
        this.channelBus = channelBus;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        // Reading this static field forces QuestionViewModel to be class-initialized before its
        // constructor runs. The local itself is not read.
        Object delegatedProperties = QuestionViewModel.delegatedProperties;
        // modelClass is never consulted, so a request for any class still yields a
        // QuestionViewModel.
        return new QuestionViewModel(
            this.application,
            this.pageSize,
            this.postCursorCase,
            this.postCategoryCase,
            this.categoryCase,
            this.blogCategoryCase,
            this.questionCase,
            this.answerCase,
            this.likeCase,
            this.deleteCase,
            this.reportCase,
            this.followCase,
            this.searchCase,
            this.sessionStore,
            this.channelBus
        );
    }
}
