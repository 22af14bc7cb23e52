/*
 * Stand-in for the Umeng push service's register callback (the push SDK is not served by any
 * registry here): told the device token, or why registering failed.
 */
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
