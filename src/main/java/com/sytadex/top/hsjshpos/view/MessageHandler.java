package com.sytadex.top.hsjshpos.view;

/**
 * send takes any object, while sendText takes a plain string.
 */
public interface MessageHandler {
    void send(Object  message);

    void sendText(String text);

    void reset();

    void handle(Object event);
}
