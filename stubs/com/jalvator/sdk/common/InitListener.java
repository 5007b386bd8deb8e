/* Stand-in for the channel's sign-in and payment SDK (not the real service). */
package com.jalvator.sdk.common;

public interface InitListener {
    void Success(String s);

    void fail(String s);
}
