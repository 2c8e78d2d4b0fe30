package tw.com.norsatix.norsatix.view.recyclerview.diff

/**
 * A DiffResult that applies at a given adapter position: for UPDATE_RANGE, payload is the rows
 * that go in from startPosition on.
 */
class DiffEvent<T>(action: DiffAction, val payload: List<T>, val startPosition: Int) : DiffResult<T>(action, payload)
