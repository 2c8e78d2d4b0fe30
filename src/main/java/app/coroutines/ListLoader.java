package app.coroutines;

/**
 * A list flow collector whose k (emit) may suspend; ListContinuationA to D are its resume frames and re-enter
 * k with themselves.
 */
public interface ListLoader<T> extends le.FlowCollector<T> {
}
