package com.velvovik.jiakao.rxbus.event;

/**
 * Posted when the local errors or favourites change.
 */
public class QuestionEvent {
}
