/*
 * Unchecked, so it can be thrown without a throws clause; it carries only a message and no cause.
 */
package com.jess.arms.http.exception;

/**
 * A reply that the server sent but marked as failed; its message is shown to the user.
 */
public class ResponseException extends RuntimeException {
    public ResponseException(String message) {
        super(message);
    }
}
