// Stand-in for a protector SDK's marker annotation (com.lorradex), which no registry here serves.
package com.lorradex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The message codes a bridge class handles. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface BridgeSpec {
    int[] codes();
}
