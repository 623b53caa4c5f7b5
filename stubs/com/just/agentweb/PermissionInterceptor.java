// Stand-in for AgentWeb's PermissionInterceptor (com.just.agentweb): may stop an action that needs
// permissions (true stops it).
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
