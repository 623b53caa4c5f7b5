/*
 * Declares an empty marker interface with no members.
 */
package com.movie.libutils.interfaces

interface ApplicationInterface
