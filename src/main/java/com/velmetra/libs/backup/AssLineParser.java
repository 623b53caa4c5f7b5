/*
 * Reduces one ASS subtitle line to its spoken text. It drops a Dialogue: prefix and takes the
 * tenth comma field, or the text after the last double comma when there are fewer fields. It then
 * strips override blocks and turns line-break and hard-space escapes into real characters. It
 * returns an empty string when what is left still looks like field data.
 */
package com.velmetra.libs.backup;

public class AssLineParser {

    public static String extractDialogueText(String line) {
        // Null and empty input come back unchanged, so callers can still receive null.
        if (line == null || line.isEmpty()) return line;

        String s = line.trim();

        // 如果是 Dialogue 格式，去掉前缀
        if (s.startsWith("Dialogue:")) {
            s = s.substring("Dialogue:".length()).trim();
        }

        // 标准的 ASS Dialogue 格式是 10 段字段，台词在最后一段
        String[] parts = s.split(",", 10);
        if (parts.length == 10) {
            s = parts[9] == null ? "" : parts[9].trim();
            // 可能是空样式或命令行，无实际台词
            if (s.isEmpty()) return "";
        } else {
            // 字段数不足 10 时，取最后一个双逗号之后的内容作为台词
            int lastDoubleComma = s.lastIndexOf(",,");
            if (lastDoubleComma >= 0 && lastDoubleComma + 2 < s.length()) {
                s = s.substring(lastDoubleComma + 2).trim();
                if (s.isEmpty()) return "";
            }
            // 否则就用整行尝试解析（可能是非标准行）
        }

        // 去掉所有 { ... } 样式代码
        s = s.replaceAll("\\{.*?\\}", "");

        // 处理换行和硬空格
        s = s.replace("\\N", "\n")
                .replace("\\n", "\n")
                .replace("\\h", " ");

        // 终极检测：如果结果看起来像结构化字段（逗号分隔且像数字或样式名），则返回空
        // 例如："01,0,Default,,0,0,0,," 或 "01,Default,,0,0,0,0,,"
        String check = s.trim();

        // 检测常见模式：开头是数字+逗号 且 包含 "Default" 样式
        if (check.matches("^\\s*\\d+\\s*,.*Default.*\\s*,\\s*,\\s*$")) return "";

        // 检测另一种模式：数字,0,Default,...
        if (check.matches("^\\s*\\d+\\s*,\\s*0\\s*,\\s*Default\\s*,\\s*,.*$")) return "";

        // 返回台词内容
        return s.trim();
    }
}
