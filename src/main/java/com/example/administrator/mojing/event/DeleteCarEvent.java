package com.example.administrator.mojing.event;

/**
 * Asks the cart to drop the entries whose ids are joined by commas, e.g. "5,7".
 */
public class DeleteCarEvent {
    private String ids;

    public DeleteCarEvent(String ids) {
        this.ids = ids;
    }
}
