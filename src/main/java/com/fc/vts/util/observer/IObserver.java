package com.fc.vts.util.observer;

/**
 * Receives data published to a topic it subscribed to.
 */
public interface IObserver<T> {
    /**
     * Notify this observer that it is being updated by the observed information updater.
     * @param topic The topic of the observed information
     * @param data The data of the observed information
     */
    public void updateObserved(String topic, T data);
}
