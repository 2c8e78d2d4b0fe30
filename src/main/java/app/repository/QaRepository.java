package app.repository;

import java.util.List;
import java.util.Map;

import app.auth.ApiServices;
import app.fetch.FlowCollectStep;
import app.question.QuestionListResult;
import app.search2.RequestUtils;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import retrofit2.Call;

import tw.com.norsatix.norsatix.data.qa.PostQuestionOptionEntity;
import tw.com.norsatix.norsatix.data.qa.QuestionListEntity;

import wd.l;

/**
 * Holds the Q&A API. collect hands this instance to RequestUtils.requestAndMap; the transforms
 * turn the raw responses into what the Q&A screens read.
 */
public final class QaRepository implements FlowCollectStep {

    public final QaApi api;

    public QaRepository() {
        this.api = ApiServices.moshiRetrofit.create(QaApi.class);
    }

    @Override
    public final Object collect(Call call, boolean flag, l mapper, Continuation continuation) {
        return RequestUtils.requestAndMap(this, call, flag, mapper, continuation);
    }

    /**
     * Throws NoSuchElementException when the response lacks "question_id".
     */
    public final int addPostTransform(Map<String, Integer> result) {
        return MapsKt.getValue(result, "question_id");
    }

    /**
     * totalCount is taken from the cursor's answerCount, not from the size of data.
     */
    public final QuestionListResult getAllPostTransform(QuestionListEntity entity) {
        return new QuestionListResult(entity.meta.cursor.nextCursor, entity.meta.cursor.answerCount, entity.data);
    }

    public final List getPostQuestionOptionsTransform(PostQuestionOptionEntity entity) {
        return entity.options;
    }
}
