package com.ixvafen.byy.network;

/**
 * Envelope of every backend answer: code 200 carries data; any other code carries the message the
 * app shows (402: the member has not bought the content).
 */
public class BaseEntityRes<T> {
    public int code;
    public String msg;
    /**
     * Read only when code is 200 (see SubscriberRes.onNext).
     */
    public T data;
}
