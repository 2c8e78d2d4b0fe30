package tw.com.norsatix.norsatix.view.recyclerview.diff

/** An UPDATE_RANGE change: the items that replace the list from position on. */
open class RangeDiffResult<T>(action: DiffAction, items: List<T>, val position: Int) : DiffResult<T>(action, items)
