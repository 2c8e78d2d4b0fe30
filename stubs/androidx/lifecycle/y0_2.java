// Stand-in for the compiled lifecycle-ktx facade that the app's files call as y0_2: the static
// helpers of ViewModelKt, LifecycleOwnerKt, CoroutineLiveDataKt, Transformations,
// RepeatOnLifecycleKt and ViewTreeLifecycleOwner under their compiled names, each handing on to
// the real androidx.lifecycle function.
package androidx.lifecycle;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class y0_2 {

    private y0_2() {
    }

    /** viewModelScope */
    public static x1.a_2 g(ViewModel viewModel) {
        return new x1.a_2(ViewModelKt.getViewModelScope(viewModel));
    }

    /** lifecycleScope */
    public static t_2 e(LifecycleOwner owner) {
        return new t_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    /**
     * liveData(context) { ... }, as the MutableLiveData (i0_2) that its callers cast it to (in the library the
     * builder's class is one): it follows the builder's values while it has active observers.
     */
    public static LiveData h(CoroutineContext context, Function2 block) {
        LiveData<Object> source = CoroutineLiveDataKt.liveData(context, block);
        return new i0_2<Object>() {
            private final Observer<Object> forward = this::setValue;

            @Override
            public void g() {
                source.observeForever(forward);
            }

            @Override
            public void h() {
                source.removeObserver(forward);
            }
        };
    }

    /**
     * LiveData.map { ... }, as the MutableLiveData (i0_2) that its callers cast it to (in the library the result's
     * class, MediatorLiveData, is one): it follows the mapped values while it has active observers.
     */
    public static LiveData i(LiveData source, Function1 transform) {
        LiveData<Object> mapped = Transformations.map(source, transform);
        return new i0_2<Object>() {
            private final Observer<Object> forward = this::setValue;

            @Override
            public void g() {
                mapped.observeForever(forward);
            }

            @Override
            public void h() {
                mapped.removeObserver(forward);
            }
        };
    }

    /** The view-model store of a store owner. */
    public static ViewModelStore f(ViewModelStoreOwner owner) {
        return owner.getViewModelStore();
    }

    /** repeatOnLifecycle(state) { ... } */
    public static Object k(LifecycleOwner owner, Lifecycle.State state, Function2 block, Continuation continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block, continuation);
    }

    /** ViewTreeLifecycleOwner.set */
    public static void l(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
