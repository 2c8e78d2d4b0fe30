package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;

/**
 * Abstract base for the elements of QAAnswersResult.data.
 */
public abstract class QAAnswer {
    public QAAnswer(int marker, String type) {
        this(type);
    }

    private QAAnswer(@Json(name = "type") String type) {
    }
}
