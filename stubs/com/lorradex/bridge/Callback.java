// Stand-in for a protector SDK's callback type (com.lorradex), which no registry here serves.
package com.lorradex.bridge;

public interface Callback {
    void send(Status status);
}
