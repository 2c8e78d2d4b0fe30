// Stand-in for a kotlin.coroutines.jvm.internal continuation base under the app's renamed name pd.g_2; the work
// is done by pd.c_2.
package pd;

import kotlin.coroutines.Continuation;

public abstract class g_2 extends c_2 {
    public g_2(Continuation completion) {
        super(completion);
    }
}
