// Stand-in for AndroidEventBus (org.simple:androideventbus), which no registry we reach serves.
// Holds only the members the app calls.
package org.simple.eventbus;

/**
 * Where a subscriber method runs.
 */
public enum ThreadMode {
    /** On the main thread, posted to its queue. */
    MAIN,
    /** On the thread that posts, at once. */
    POST,
    /** On a background thread. */
    ASYNC
}
