// Bridge: shrunk name of androidx.lifecycle.MutableLiveData. e = observe, j = setValue,
// h = postValue; the real methods hand on to the short ones so subclasses can override those.
package androidx.lifecycle;

public class F_2<T> extends MutableLiveData<T> {
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, observer);
    }

    public void j(T value) {
        super.setValue(value);
    }

    public void h(T value) {
        super.postValue(value);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        e(owner, observer);
    }

    @Override
    public final void setValue(T value) {
        j(value);
    }

    @Override
    public final void postValue(T value) {
        h(value);
    }
}
