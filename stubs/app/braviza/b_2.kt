// Stand-in for kotlinx.coroutines.selects.OnTimeout (not public in kotlinx) under its compiled name
// app.braviza.b_2, the receiver of the tree's copy of its register function
// (app.braviza.RegisterSelectFunction): a = timeMillis.
package app.braviza

class b_2(@JvmField val a: Long)
