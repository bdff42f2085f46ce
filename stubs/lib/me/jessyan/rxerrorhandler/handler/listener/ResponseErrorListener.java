// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler), which no registry we reach serves.
// Holds only the members the app calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Receives every error that an {@link me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber}
 * or the handler factory is given.
 */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
