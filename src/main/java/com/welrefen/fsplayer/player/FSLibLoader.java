/*
 * Loads a native library by name, letting link or security errors propagate.
 */
package com.welrefen.fsplayer.player;

public interface FSLibLoader {
  void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
