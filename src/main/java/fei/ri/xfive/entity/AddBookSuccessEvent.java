/*
 * Carries one success flag to EventBus subscribers; InputActivity posts it with true after saving
 * a book.
 */
package fei.ri.xfive.entity;

public class AddBookSuccessEvent {
    private final boolean success;

    public AddBookSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
