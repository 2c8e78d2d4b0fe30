// Stand-in for kotlinx.coroutines.selects.SelectInstance under its compiled name app.braviza.f_2:
// trySelect is the member the timeout action calls.
package app.braviza

interface f_2<R> {
    fun trySelect(clauseObject: Any, result: Any?): Boolean
}
