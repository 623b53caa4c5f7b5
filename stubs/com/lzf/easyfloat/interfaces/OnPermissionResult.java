// Stand-in for EasyFloat's (com.lzf.easyfloat) OnPermissionResult.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {

    /** @param isOpen whether the app may now draw over other apps */
    void permissionResult(boolean isOpen);
}
