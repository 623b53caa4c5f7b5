/*
 * Holds the shared constants object for this utility package.
 */
package com.movie.libutils

object Constants
