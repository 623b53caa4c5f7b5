package com.movie.libutils

/** User-Agent strings the app sends: one default, or one picked at random from a few browsers. */
object UA {
    private const val DEFAULT =
        "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36"

    private val BROWSERS = listOf(
        DEFAULT,
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36",
        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.0 Safari/605.1.15",
        "Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.0 Mobile/15E148 Safari/604.1"
    )

    @JvmStatic
    fun get(): String = DEFAULT

    @JvmStatic
    fun getDefault(): String = DEFAULT

    @JvmStatic
    fun getUserAgent(): String = DEFAULT

    /** The browser token that takes the place of another browser's in a web view's User-Agent. */
    @JvmStatic
    fun getUserAgentToken(): String = " Chrome/120.0.0.0 "

    @JvmStatic
    fun randomOne(): String = BROWSERS.random()
}
