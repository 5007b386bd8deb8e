/* Stand-in for the channel's sign-in and payment SDK (not the real service). */
package com.jalvator.sdk.common;

public class ApiListenerInfo {
    public void onSuccess(Object object) {}
}
