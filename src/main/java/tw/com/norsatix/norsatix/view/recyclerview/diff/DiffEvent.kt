package tw.com.norsatix.norsatix.view.recyclerview.diff

/**
 * A RangeDiffResult under the names its callers use: a change that applies at a given adapter
 * position; for UPDATE_RANGE, payload is the rows that go in from startPosition on.
 */
class DiffEvent<T>(action: DiffAction, val payload: List<T>, val startPosition: Int) : RangeDiffResult<T>(action, payload, startPosition)
