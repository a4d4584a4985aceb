// Stand-in for com.microsoft.signalr.Action1 (com.microsoft.signalr:signalr, not served here): a hub event handler with one argument.
package com.microsoft.signalr;

public interface Action1<T1> {
    void invoke(T1 param1);
}
