package com.example.administrator.mojing.event;

/**
 * Posted on the default EventBus; its type is the whole message.
 */
public class OrderEvent {
}
