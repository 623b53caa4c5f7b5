/*
 * Formats a channel triple as its name, group and url joined by colons, with each null part
 * rendered as empty text.
 */
package com.velmetra.libs.backup

object ChannelLabelFormatter : (ViewReflectionCache.ChannelTriple) -> CharSequence {
    override fun invoke(value: ViewReflectionCache.ChannelTriple): CharSequence {
        return "${value.name.orEmpty()}:${value.group.orEmpty()}:${value.url.orEmpty()}"
    }
}
