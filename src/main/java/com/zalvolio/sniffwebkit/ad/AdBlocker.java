/*
 * Downloads a text list of URL rules on a background thread and then checks page URLs against it.
 * startLoading runs fetchRules on a new thread, which appends each line beginning with a dot,
 * trimmed, to the shared static rules list and sets enabled only after the whole response is read;
 * until then shouldBlock answers false, and afterwards true when the URL contains any rule as a
 * substring.
 */
package com.zalvolio.sniffwebkit.ad;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

public class AdBlocker {
    public static boolean enabled;
    public static final List<String> rules = new ArrayList<>();

    public static void startLoading() {
        new Thread(AdBlocker::fetchRules).start();
    }

    public static boolean shouldBlock(String url) {
        if (!enabled) {
            return false;
        }
        // Tests three rules per pass: with 7 rules, i takes 0 and 3, covering indices 0 to 5, and
        // index 6 is left to the loop below.
        for (int i = 0, size = rules.size(); i < size - 2; i = i + 3) {
            String rule1 = rules.get(i);
            String rule2 = rules.get(i + 1);
            String rule3 = rules.get(i + 2);
            if (url.contains(rule1) || url.contains(rule2) || url.contains(rule3)) {
                return true;
            }
        }
        // Rules left over when the count is not a multiple of three
        for (int i = rules.size() - rules.size() % 3; i < rules.size(); i++) {
            if (url.contains(rules.get(i))) {
                return true;
            }
        }
        return false;
    }

    public static void fetchRules() {
        try {
            Connection.Response response = Jsoup.connect("https://anti-ad.net/surge2.txt")
                    .ignoreContentType(true)
                    .method(Connection.Method.GET)
                    .execute();

            try (BufferedReader bufferedInputStream = new BufferedReader(new InputStreamReader(response.bodyStream()))) {
                List<String> list = new ArrayList<>();
                String line;
                while ((line = bufferedInputStream.readLine()) != null) {
                    Log.e("line", line);
                    if (line.startsWith(".")) {
                        rules.add(line.trim());
                    }
                }
            }
            enabled = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
