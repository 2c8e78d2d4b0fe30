// Stand-in for kotlinx.coroutines.flow.FlowCollector under a second renamed name; the same as le.e_2.
package le;

public interface FlowCollector<T> extends e_2<T> {
}
