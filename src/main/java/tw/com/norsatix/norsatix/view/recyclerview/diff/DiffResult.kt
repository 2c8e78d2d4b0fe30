package tw.com.norsatix.norsatix.view.recyclerview.diff

/**
 * One change for a diff adapter's list: the kind of change and the items it applies to. For
 * ADD the items are appended, for SET they replace the list, for REMOVE and UPDATE they are the
 * items removed or changed.
 */
open class DiffResult<T>(val action: DiffAction, val items: List<T>)
