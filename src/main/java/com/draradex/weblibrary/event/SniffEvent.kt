package com.draradex.weblibrary.event

/**
 * The browser's one event on the default EventBus: type 1 plays and 2 downloads a sniffed link
 * (url, title, headers); 3 reloads the page, 4 closes the browser, 5 bookmarks the page.
 */
class SniffEvent(
    var type: Int = 0,
    var url: String = "",
    var title: String? = null,
    var headers: Map<String, String>? = null
)
