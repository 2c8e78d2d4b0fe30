// Stand-in for the compiled name of androidx.lifecycle.MutableLiveData: the app's files call its
// members under their compiled names (k = setValue, i = postValue, d = getValue, e = observe,
// g/h = onActive/onInactive hooks); each hands on to the real MutableLiveData.
package androidx.lifecycle;

public class i0_2<T> extends MutableLiveData<T> {

    public i0_2() {
        super();
    }

    public i0_2(T value) {
        super(value);
    }

    public void k(T value) {
        super.setValue(value);
    }

    public void i(T value) {
        super.postValue(value);
    }

    public T d() {
        return super.getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, observer);
    }

    public void g() {
    }

    public void h() {
    }

    @Override
    protected void onActive() {
        g();
    }

    @Override
    protected void onInactive() {
        h();
    }
}
