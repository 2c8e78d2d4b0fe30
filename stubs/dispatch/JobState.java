// Stand-in for kotlinx.coroutines' internal NodeList (the list of handler nodes of an incomplete
// job), the handle that ActiveStateHolder (kotlinx's internal Incomplete) gives. A plain stand-in:
// no member of it is called.
package dispatch;

public final class JobState {
}
