// Stand-in for the Cling UPnP library (org.fourthline.cling), which no registry here serves.
package org.fourthline.cling.support.model;

/** A renderer's answer to an AVTransport query; no renderer answers here. */
public class PositionInfo {
}
