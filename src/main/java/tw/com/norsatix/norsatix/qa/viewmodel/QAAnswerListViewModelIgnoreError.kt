/*
 * Error handler that takes any throwable and drops it without doing anything.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

internal object QAAnswerListViewModelIgnoreError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Errors are ignored
    }

}
