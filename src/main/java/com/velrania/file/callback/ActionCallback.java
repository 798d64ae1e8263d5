/*
 * Declares a single no-argument callback that signals an action has completed.
 */
package com.velrania.file.callback;

public interface ActionCallback {
    public void onComplete();
}
