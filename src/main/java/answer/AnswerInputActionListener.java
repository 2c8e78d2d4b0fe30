package answer;

/**
 * Receiver of the answer input bar's actions (send, pick image). QAAnswerInputView casts it back
 * to the screen's dispatcher that was set, so it declares no methods.
 */
public interface AnswerInputActionListener {
}
