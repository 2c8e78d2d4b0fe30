package answer;

/**
 * Receiver of the actions of one QAAnswerView (like, edit, delete, report). The view's handlers
 * cast it back to the screen's dispatcher that was set, so it declares no methods.
 */
public interface AnswerViewActionListener {
}
