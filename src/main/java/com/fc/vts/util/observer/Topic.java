/*
 * Holds the subscribers of one named topic and, when asked, the last value published to it. A new
 * subscriber gets that remembered value at once if it is non-null. Publishing loops over a copy of
 * the list, so callbacks may subscribe or unsubscribe without breaking the loop. Every method
 * except getTopic is synchronized, so the callbacks run while the topic's lock is held.
 */
package com.fc.vts.util.observer;

import java.util.LinkedList;
import java.util.List;

public class Topic<T> {
    private T lastData = null;

    private final List<IObserver<T>> subscriptions = new LinkedList<IObserver<T>>();

    private final String topic;

    public Topic(String topic) {
        this.topic = topic;
    }

    public synchronized void subscribe(IObserver<T> subscriber) {
        subscriptions.add(subscriber);
        if (lastData != null) {
            subscriber.updateObserved(topic, lastData);
        }
    }

    public synchronized void unsubscribe(IObserver<T> subscriber) {
        subscriptions.remove(subscriber);
    }

    /**
     * Notify subscribers of the new data information
     * @param data The data
     * @param rememberTopic The flag for saving the last data published
     */
    public synchronized void updateObserved(T data, boolean rememberTopic) {
        // When not remembering, the previous lastData is kept for later subscribers; publishing
        // null with remembering on clears the replay.
        if (rememberTopic) {
            lastData = data;
        }
        for (IObserver<T> subscriber : new LinkedList<IObserver<T>>(subscriptions)) {
            subscriber.updateObserved(topic, data);
        }
    }

    public String getTopic() {
        return topic;
    }
}
