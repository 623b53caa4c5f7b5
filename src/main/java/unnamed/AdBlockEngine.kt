/*
 * Loads an adblock-style rule list once from the network, then answers whether a URL should be
 * blocked and which CSS selectors to hide. fetchRemoteRules starts the download, and
 * RuleFetchCallback hands the body to startParsing. A background thread then runs parseLine over
 * each line: element-hiding selectors go into two selector collections, and URL rules go to the
 * exception list or, through indexRule, into keyed buckets. Only after every line is parsed does
 * enabled become true; until then shouldBlock returns false and getHideSelectors returns an empty
 * list.
 */
package unnamed

import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

object AdBlockEngine {
    /** What "^" stands for in a rule: a character that ends a name or path part, or the end. */
    private const val SEPARATOR = "(?:[^\\w.%-]|$)"

    /**
     * One parsed URL rule. Either pattern is set (for "/regex/" and "||" rules) and matched
     * directly, or originalRule holds text that is turned into a regex at match time. Options are
     * the trimmed comma-separated parts after "$".
     */
    data class FilterRule(
        val text: String,
        val isException: Boolean,
        val pattern: Pattern?,
        val ruleType: Int = 0,
        val originalRule: String? = null,
        val options: Set<String> = emptySet()
    )

    @Volatile
    var enabled = false
        private set

    /**
     * Set when a fetch starts. It is cleared after a failed fetch, an empty body or a parse error,
     * so a later fetchRemoteRules call can try again, but it stays set after a successful parse.
     */
    @Volatile
    internal var 是否加载中中 = false
    /**
     * lineCount counts every line read, including blanks and comments, while ruleCount counts only
     * lines that yield a selector or rule.
     */
    private var lineCount = 0
    private var ruleCount = 0



    /**
     * Each key is a substring of the rule text, and matching tests the key against the URL before
     * running the rule's regex.
     */
    private val domainAnchoredRules = ConcurrentHashMap<String, MutableList<FilterRule>>()
    private val prefixRules = ConcurrentHashMap<String, MutableList<FilterRule>>()
    private val startAnchoredRules = ConcurrentHashMap<String, MutableList<FilterRule>>()
    private val keywordRules = ConcurrentHashMap<String, MutableList<FilterRule>>()
    private val genericRules = mutableListOf<FilterRule>()
    /**
     * hideSelectors apply to every site, while domainSelectors map one domain to its own
     * selectors.
     */
    private val hideSelectors = mutableListOf<String>()
    private val domainSelectors = ConcurrentHashMap<String, MutableList<String>>()
    private val exceptionRules = mutableListOf<FilterRule>()
    


    private fun indexRule(rule: FilterRule) {
        // Domain-anchored and regex rules keep no text, only their pattern.
        val text = rule.originalRule ?: run { genericRules.add(rule); return }

        when {
            text.startsWith("||") && text.endsWith("^") -> {
                val key = text.substring(2, text.length - 1)
                domainAnchoredRules.getOrPut(key) { mutableListOf() }.add(rule)
            }
            text.endsWith("^") -> {
                val key = text.substring(0, text.length - 1)
                prefixRules.getOrPut(key) { mutableListOf() }.add(rule)
            }
            text.startsWith("|") -> {
                val key = text.substring(1)
                startAnchoredRules.getOrPut(key) { mutableListOf() }.add(rule)
            }
            else -> {
                val key = extractKeyword(text)
                keywordRules.getOrPut(key) { mutableListOf() }.add(rule)
            }
        }
        
    }

    /**
     * Buckets are checked in a fixed order, and the first matching rule wins. A rule's regex runs
     * only when its key occurs in the URL, or begins it for start-anchored rules.
     */
    private fun matchesBlockRules(url: String, referrer: String?, elementType: String?): Boolean {
        for ((key, rules) in domainAnchoredRules) {
            if (url.contains(key)) {
                for (rule in rules) {
                    if (matchesRule(rule, url, referrer, elementType)) return true
                }
            }
        }

        for ((key, rules) in prefixRules) {
            if (url.contains(key)) {
                for (rule in rules) {
                    if (matchesRule(rule, url, referrer, elementType)) return true
                }
            }
        }

        for ((key, rules) in startAnchoredRules) {
            if (url.startsWith(key)) {
                for (rule in rules) {
                    if (matchesRule(rule, url, referrer, elementType)) return true
                }
            }
        }

        for ((key, rules) in keywordRules) {
            if (url.contains(key)) {
                for (rule in rules) {
                    if (matchesRule(rule, url, referrer, elementType)) return true
                }
            }
        }

        // Rules with a ready pattern have no key, so they are tried against every URL.
        for (rule in genericRules) {
            if (matchesRule(rule, url, referrer, elementType)) return true
        }

        
        return false
    }

    private fun matchesException(url: String, referrer: String?, elementType: String?): Boolean {
        // Any matching exception rule clears the URL, whatever its kind.
        for (rule in exceptionRules) {
            if (matchesRule(rule, url, referrer, elementType)) return true
        }
        return false
    }

    private fun escapeRegex(text: String): String {
        val escaped = listOf('.', '\\', '+', '?', '|', '(', ')', '[', ']', '{', '}', '^', '$', '*')
        // Each listed character gets a backslash, so escapeHostPattern can later swap the escaped
        // "*" and "^" back to their regex meanings.
        return text.map { if (it in escaped) "\\$it" else it }.joinToString("")
    }

    /** A rule's text as a regex: "*" is any run of characters, "^" a separator, the rest literal. */
    private fun escapeHostPattern(text: String): String {
        return escapeRegex(text).replace("\\*", ".*").replace("\\^", SEPARATOR)
    }

    /**
     * Strips wildcards and bars, then keeps at most 10 characters, e.g. "|ad-banner*^" gives
     * "ad-banner".
     */
    private fun extractKeyword(rule: String): String {
        val cleaned = rule.replace("*", "").replace("^", "").replace("|", "")
        return cleaned.take(10)
    }

    /**
     * Compares host and port only, not scheme, and any parse failure counts as different origins.
     */
    private fun isSameOrigin(url1: String, url2: String): Boolean {
        return try {
            val uri1 = toUri(url1)
            val uri2 = toUri(url2)
            uri1.host == uri2.host && uri1.port == uri2.port
        } catch (e: Exception) {
            false
        }
    }

    private fun toUri(url: String): URI {
        try {
            return URI(url)
        } catch (e: Exception) {
            if (!url.contains("://")) {
                if (url.startsWith(":")) {
                    val port = url.substring(1).toIntOrNull() ?: -1
                    return URI("http", null, "localhost", port, url.substringAfter(":", ""), null, null)
                }
                // Rebuilt by hand only when the address stays invalid even with a scheme;
                // otherwise the original error is rethrown below
                try {
                    URI("http://$url")
                } catch (retryError: Exception) {
                    val parts = url.split("/", limit = 2)
                    val hostPort = parts[0]
                    val pathPart = if (parts.size > 1) "/${parts[1]}" else ""
                    val hpParts = hostPort.split(":", limit = 2)
                    val host = hpParts[0]
                    val port = if (hpParts.size > 1) hpParts[1].toIntOrNull() ?: -1 else -1
                    return URI("http", null, host, port, pathPart, null, null)
                }
            }
            throw e
        }
    }

    fun fetchRemoteRules() {
        synchronized(this) {
            // The check and the set happen together under the lock, so two callers cannot both
            // start a download.
            if (enabled || 是否加载中中) return
            是否加载中中 = true
        }
        val req = com.lzy.okgo.OkGo.get<String>("https://fastly.jsdelivr.net/gh/example-user/banad@main/jiekouAD.txt")
            .cacheTime(43200000L)
            .cacheMode(com.lzy.okgo.cache.CacheMode.IF_NONE_CACHE_REQUEST)
        req.execute(RuleFetchCallback())
    }

    internal fun startParsing(body: String?) {
        if (body.isNullOrEmpty()) {
            是否加载中中 = false
            return
        }
        // Parsing runs on its own named thread, so startParsing returns at once.
        Thread { parseRuleBody(body) }.apply {
            name = "ad-rule-parser"
            start()
        }
    }

    private fun parseRuleBody(body: String) {
        try {
            val lines = body.lines()
            for (line in lines) {
                parseLine(line)
            }
            // Set only after the last line, so shouldBlock never acts on a half-filled rule set.
            enabled = true
        } catch (e: Throwable) {
            // Rules added before the failure stay in the collections, but enabled stays false;
            // clearing the flag lets a new fetch run.
            是否加载中中 = false
        }
    }

    private fun parseLine(line: String) {
        val trimmed = line.trim()
        lineCount++

        if (trimmed.isEmpty() || trimmed.startsWith("!") || trimmed.startsWith("[Adblock")) {
            return
        }

        if (trimmed.startsWith("##")) {
            hideSelectors.add(trimmed.substring(2))
            ruleCount++
            return
        }

        // For "example.com,foo.org##.ad", both domains get ".ad" in domainSelectors, and ruleCount
        // rises by 2.
        if (trimmed.contains("##")) {
            val parts = trimmed.split("##", limit = 2)
            if (parts.size == 2) {
                val rawDomains = parts[0]
                val rawSelector = parts[1]
                val individualDomains = rawDomains.split(",")

                for (singleDomain in individualDomains) {
                    val tdomain = singleDomain.trim()
                    if (tdomain.isNotEmpty()) {
                        domainSelectors.getOrPut(tdomain) { mutableListOf() }
                            .add(rawSelector)
                        ruleCount++
                    }
                }
            }
            return
        }

        // Lines that fail to parse, such as an invalid /regex/, are dropped without being counted.
        val rule = parseRule(trimmed) ?: return
        if (rule.isException) {
            exceptionRules.add(rule)
        } else {
            indexRule(rule)
        }
        ruleCount++
    }

    private fun parseRule(ruleText: String): FilterRule? {
        var actualRuleText = ruleText
        var isException = ruleText.startsWith("@@")
        if (isException) actualRuleText = ruleText.substring(2)

        // The text between the slashes is compiled as is, with no "$" options split off.
        if (actualRuleText.startsWith("/") && actualRuleText.endsWith("/")) {
            return try {
                val regexStr = actualRuleText.substring(1, actualRuleText.length - 1)
                FilterRule(ruleText, isException, Pattern.compile(regexStr))
            } catch (e: Exception) {
                null
            }
        }

        var pureRulePart = actualRuleText
        // Everything after the first "$" is options; e.g. "ads.js$third-party,script" gives the
        // rule part "ads.js" and the options {"third-party", "script"}.
        val dollarIndex = actualRuleText.indexOf('$')
        var optionsSet = emptySet<String>()
        if (dollarIndex != -1) {
            val optStr = actualRuleText.substring(dollarIndex + 1)
            val rawOptions = optStr.split(',')
            val optionsList = ArrayList<String>()
            for (e in rawOptions) {
                val trimmedElement = e.trim()
                optionsList.add(trimmedElement)
            }
            optionsSet = optionsList.toSet()
            pureRulePart = actualRuleText.substring(0, dollarIndex)
        }

        val isDomainAnchor = pureRulePart.startsWith("||")
        var regexBody = pureRulePart

        // "||ads.example.com^" becomes the regex ads\.example\.com followed by SEPARATOR, compiled
        // once below. A leading "." is only dropped, and the rest stays as text.
        if (isDomainAnchor) {
            val domainSection = pureRulePart.substring(2)
            val escapedDomain = escapeHostPattern(domainSection)
            regexBody = escapedDomain
        } else if (pureRulePart.startsWith(".")) {
            val subDomain = pureRulePart.substring(1)
            regexBody = subDomain
        }

        val pattern = if (isDomainAnchor) Pattern.compile(regexBody) else null
        return FilterRule(ruleText, isException, pattern, 0, if (!isDomainAnchor) regexBody else null, optionsSet)
    }

    private fun matchesRule(rule: FilterRule, url: String, referrer: String?, elementType: String?): Boolean {
            // A compiled pattern decides on its own, without consulting options or referrer.
            rule.pattern?.let { pattern ->
                return pattern.matcher(url).find()
            }

        val rText = rule.originalRule ?: return false

        if (rule.options.isNotEmpty()) {
            // A third-party rule applies only when there is a referrer whose host or port differs
            // from the URL's.
            if (rule.options.contains("third-party") && (referrer == null || isSameOrigin(url, referrer))) return false
        }

        var result = rText
        result = escapeHostPattern(result)
        // A bar at either end anchors the rule to the start or the end of the address.
        if (result.startsWith("\\|")) result = "^" + result.substring(2)
        if (result.endsWith("\\|")) result = result.dropLast(2) + "$"
        return Pattern.compile(result).matcher(url).find()
    }


    fun getHideSelectors(): List<String> {
        // Returns the same list the parser fills, not a copy, and only once loading has finished.
        return if (enabled) hideSelectors else emptyList()
    }

    
    fun shouldBlock(url: String, referrer: String? = null, elementType: String? = null): Boolean {
        if (!enabled) return false

        // Exceptions are checked first, so a matching "@@" rule overrides any block rule.
        if (matchesException(url, referrer, elementType)) {
            return false
        }

        return matchesBlockRules(url, referrer, elementType)
    }
}
