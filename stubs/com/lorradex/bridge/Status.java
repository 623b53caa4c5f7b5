// Stand-in for a protector SDK's status type (com.lorradex), which no registry here serves.
package com.lorradex.bridge;

/** A status handed across a bridge. */
public interface Status {
}
