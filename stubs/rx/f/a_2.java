package rx.f;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Replacement for the shortened name of RxJava's PublishSubject: hands on to one.
 */
public class a_2<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    /** create */
    public static <T> a_2<T> d() {
        return new a_2<>();
    }

    public void onNext(T value) {
        subject.onNext(value);
    }

    /** subscribe */
    public Subscription a(Action1<? super T> onNext) {
        return subject.subscribe(onNext);
    }
}
