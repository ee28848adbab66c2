/*
 * Receiver callbacks for a stream: subscription, items, completion, errors.
 */
package reactive;

public interface Subscriber {
    void onError(Throwable t);

    void onComplete();

    void onNext(Object t);

    void onSubscribe(Subscription s);
}
