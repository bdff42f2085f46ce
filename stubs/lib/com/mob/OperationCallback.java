// Stand-in for MobSDK (com.mob), a service that is not rebuilt and that no registry we reach
// serves. Holds only the members the app calls.
package com.mob;

/** Told how an SDK operation ended. */
public abstract class OperationCallback<T> {

    public abstract void onComplete(T data);

    public abstract void onFailure(Throwable t);
}
