package com.dailymotion.shared;

/**
 * Both methods throw IllegalStateException without a message, so the stack trace is the only clue.
 */
public class Assertions {

    /**
     * Ensures the truth of an expression involving the state of the calling instance, but not
     * involving any parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Abort
     */
    public static void abort() {
        // Always throws; code after a call never runs.
        throw new IllegalStateException();
    }

}
