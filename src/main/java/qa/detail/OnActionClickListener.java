package qa.detail;

/**
 * Receiver of the clicks inside a QAQuestionContentView (like, answer, links). The view's click
 * handlers cast it back to the screen's dispatcher that was set, so it declares no methods.
 */
public interface OnActionClickListener {
}
