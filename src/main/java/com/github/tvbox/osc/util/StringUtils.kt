/*
 * Small string checks, plus a deterministic key built from an Int hash.
 */
package com.github.tvbox.osc.util

class StringUtils {
    companion object {
        @JvmStatic
        fun isEmpty(str: String?): Boolean {
            return str.isNullOrEmpty()
        }

        @JvmStatic
        fun isJsonStringArray(str: String): Boolean {
            // 检查是否为空字符串
            if (str.isEmpty()) {
                return false;
            }

            // 检查字符串是否以[开头并以]结尾
            if (!str.startsWith("[") || !str.endsWith("]")) {
                return false;
            }

            // 检查中间内容是否都是双引号包围的字符串
            val content = str.substring(1, str.length - 1);
            // The split happens on every comma, so commas inside quotes break the check. ["a,b"]
            // gives the parts "a and b" and returns false, and [] gives one empty part and also
            // returns false.
            val parts = content.split(",");

            for (part in parts) {
                val trimmed = part.trim();
                if (trimmed.isEmpty()) {
                    return false;
                }
                // 检查是否是双引号包围的字符串
                if (!trimmed.startsWith("\"") || !trimmed.endsWith("\"")) {
                    return false;
                }
            }

            return true;

        }

        fun hashToKey(hash: Int): String {
            // 创建一个基于hash值的稳定算法生成key
            val result = StringBuilder();
            // 将hash转换为字符串再处理
            val hashStr = hash.toString();
            for (char in hashStr.toByteArray(Charsets.UTF_8)) {
                // Each byte of the decimal text gets 48 added, so '1' (49) becomes 'a' (97). Hash
                // 12 therefore yields "ab", then "ab12" after the hash is appended.
                result.append((char + '0'.toByte()).toChar());
            }

            // 添加一些基于hash的确定性字符
            result.append(hash);
            // The result keeps at most the first 16 characters.
            return if (result.length > 16) {
                result.substring(0, 16);
            } else {
                result.toString();
            }
        }
    }
}
