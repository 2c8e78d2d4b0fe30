/*
 * Subclass of QAAnswer that passes its number and text straight to the parent constructor.
 */
package qa;

import tw.com.norsatix.norsatix.data.qa.QAAnswer;

public final class QAAnswerRecord extends QAAnswer {
  public QAAnswerRecord(final int n, final String s) {
    super(n, s);
  }
}
