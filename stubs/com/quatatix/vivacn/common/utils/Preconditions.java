// Stand-in for a helper of a closed ad SDK (com.quatatix.vivacn), which no registry here serves.
package com.quatatix.vivacn.common.utils;

import android.util.Log;

public final class Preconditions {
    private Preconditions() {
    }

    /** Checks that log a failure instead of throwing. */
    public static final class NoThrow {
        private NoThrow() {
        }

        public static boolean checkNotNull(Object object) {
            if (object == null) {
                Log.w("Preconditions", "unexpected null");
                return false;
            }
            return true;
        }
    }
}
