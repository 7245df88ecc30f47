package com.fc.vts.util.observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one Topic per name; with rememberLast set, each topic replays its latest data to new
 * subscribers.
 */
public class ObservableManager<T> {
    private final Map<String, Topic<T>> topics = new ConcurrentHashMap<String, Topic<T>>();
    private final Boolean rememberLast;

    public ObservableManager(Boolean rememberLast) {
        this.rememberLast = rememberLast;
    }

    /**
     * Subscribe the given observer to the given topic.
     * @param subscriber The observing subscriber
     * @param topic The topic the subscriber is observing
     */
    public boolean subscribe(String topic, IObserver<T> subscriber) {
        boolean retval = true;
        Topic<T> topicObject;
        // The check and insert are not atomic, so two concurrent first subscribers can each make a
        // Topic and one put replaces the other.
        if (topics.containsKey(topic)) {
            topicObject = topics.get(topic);
        } else {
            topicObject = new Topic<T>(topic);
        }
        topicObject.subscribe(subscriber);
        topics.put(topic, topicObject);
        if (topicObject == null) {
            retval = false;
        }
        return retval;
    }

    /**
     * Unsubscribe the given observer from the given topic.
     * @param subscriber The observing subscriber
     * @param topic The topic the subscriber is observing
     */
    public boolean unsubscribe(String topic, IObserver<T> subscriber) {
        boolean retval = true;
        // Returns false only when the topic was never created; an observer that was not subscribed
        // still yields true.
        if (topics.containsKey(topic)) {
            Topic<T> topicObject = topics.get(topic);
            topicObject.unsubscribe(subscriber);
        } else {
            retval = false;
        }
        return retval;
    }

    /**
     * Publish the given data to the given topic.
     * @param topic The information topic being published
     * @param data The information being published
     */
    public boolean publish(String topic, T data) {
        boolean retval = false;
        // Data for a topic with no subscribers yet is dropped and not remembered.
        if (topics.containsKey(topic)) {
            retval = true;
            Topic<T> topicObject = topics.get(topic);
            topicObject.updateObserved(data, rememberLast);
        }
        return retval;
    }
}
