/*
 * Formats a channel triple as its name and group joined by a colon, with null parts rendered
 * empty.
 */
package com.velmetra.libs.backup

object ChannelKeyFormatter : (ViewReflectionCache.ChannelTriple) -> CharSequence {
    override fun invoke(value: ViewReflectionCache.ChannelTriple): CharSequence {
        return "${value.name.orEmpty()}:${value.group.orEmpty()}"
    }
}
