package rx.f;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * Replacement for the shortened name of RxJava's BehaviorSubject: hands on to one.
 */
public class b_2<T> {
    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    /** create */
    public static <T> b_2<T> d() {
        return new b_2<>();
    }

    public void onNext(T value) {
        subject.onNext(value);
    }

    /** subscribe: the current value, if any, then each new one */
    public Subscription a(Action1<? super T> onNext) {
        return subject.subscribe(onNext);
    }

    /** getValue */
    public T f() {
        return subject.getValue();
    }
}
