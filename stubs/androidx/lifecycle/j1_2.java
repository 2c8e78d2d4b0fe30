// Stand-in for the compiled name of androidx.lifecycle.ViewModelProvider.NewInstanceFactory: the
// app's factories extend it and implement create(Class) under its compiled name a.
package androidx.lifecycle;

public class j1_2 extends ViewModelProvider.NewInstanceFactory {

    public j1_2() {
        super();
    }

    public ViewModel a(Class modelClass) {
        return super.create(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
