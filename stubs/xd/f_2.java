// Stand-in for kotlin.jvm.internal.FunctionAdapter under the app's renamed name xd.f_2, whose member is a();
// getFunctionDelegate() hands on to a().
package xd;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface f_2 extends FunctionAdapter {
    Function a();

    @Override
    default Function getFunctionDelegate() {
        return a();
    }
}
