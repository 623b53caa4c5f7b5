// Stand-in for the Cling UPnP library (org.fourthline.cling), which no registry here serves.
package org.fourthline.cling.model.types;

/** A device's unique name. */
public class UDN {
    private final String identifierString;

    public UDN(String identifierString) {
        this.identifierString = identifierString;
    }

    public String getIdentifierString() {
        return identifierString;
    }

    @Override
    public String toString() {
        return "uuid:" + identifierString;
    }
}
