// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): the ways a link to another app is
// handled (AgentWeb.AgentBuilder.setOpenOtherPageWays).
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** Asks the user before opening the other app. */
        ASK,
        /** Ignores the link. */
        DISALLOW
    }
}
