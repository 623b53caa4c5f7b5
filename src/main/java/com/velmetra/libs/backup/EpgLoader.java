/*
 * Loads a program-guide XML file and returns one channel's programs for one date. getEpgFile keeps
 * a local copy per URL and downloads again when the file is missing, from another day or older
 * than six hours. It unpacks the copy when its first two bytes are the gzip magic. loadPrograms
 * reads the file with Simple XML into EpgData. filterPrograms keeps programs whose channel id or
 * display names match spelling variants of the name and whose Shanghai start date equals the date
 * string, sorted by start.
 */
package com.velmetra.libs.backup;

import android.net.Uri;
import android.text.TextUtils;

import com.velmetra.libs.video.EpgData;
import com.velmetra.libs.video.ScheduledProgram;
import com.movie.libutils.Path;
import com.movie.libutils.net.OkHttp;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.simpleframework.xml.core.Persister;

public class EpgLoader {
    private static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT);
    private static final DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT);
    /**
     * Offset without a colon, as in +0800.
     */
    private static final DateTimeFormatter compactOffsetFormat = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z", Locale.ROOT);
    /**
     * Offset with a colon, as in +08:00.
     */
    private static final DateTimeFormatter zonedFormat = DateTimeFormatter.ofPattern("yyyyMMddHHmmss xxx", Locale.ROOT);
    /**
     * Bare local time, read in the zone passed to parseTime.
     */
    private static final DateTimeFormatter compactFormat = DateTimeFormatter.ofPattern("yyyyMMddHHmmss", Locale.ROOT);
    /**
     * All date filtering and HH:mm output use this zone, whatever the device zone is.
     */
    private static final ZoneId shanghaiZone = ZoneId.of("Asia/Shanghai");

    /**
     * @brief 从URL中提取文件名
     * 
     * 首先尝试使用Uri.getLastPathSegment()获取，如果为空则由URL生成文件名。
     * 
     * @param url EPG源URL
     * @return 文件名（用于本地缓存）
     */
    public static String fileNameFromUrl(String url) {
        String last = Uri.parse(url).getLastPathSegment();
        // Falls back to a name derived from the whole URL when there is no last path segment.
        return TextUtils.isEmpty(last) ? FileNames.fromUrl(url) : last;
    }

    /**
     * @brief 生成频道名称的多种变体
     * 
     * 用于模糊匹配频道名称，处理EPG中频道名称格式不一致的问题。
     * 例如：CCTV-1 → ["CCTV-1", "CCTV1"]
     * 
     * @param name 原始频道名称
     * @return 去重后的名称变体集合
     */
    private static Set<String> nameVariants(String name) {
        // Yields up to four variants; e.g. "CCTV - 1" gives "CCTV - 1", "CCTV-1", "CCTV  1" and
        // "CCTV1". Matching against them is exact and case-sensitive.
        Set<String> out = new HashSet<>();
        out.add(name);
        out.add(name.replace(" ", ""));
        out.add(name.replace("-", ""));
        out.add(name.replace(" ", "").replace("-", ""));
        return out;
    }

    /**
     * @brief 下载EPG XML文件
     * 
     * 使用OkHttp请求下载EPG数据。EPG源通常是XML或GZIP格式的节目单。
     * 
     * @param url EPG源URL
     * @param target 本地保存路径
     * @throws Exception 网络错误或写入失败
     */
    public static void downloadEpg(String url, final File target) throws Exception {
        okhttp3.Response response = OkHttp.newCall(url).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("download epg failed: " + url);
        }
        // The whole body is read into memory before writing; an empty body counts as a failure.
        byte[] bytes = response.body().bytes();
        if (bytes == null || bytes.length == 0) {
            throw new IOException("download epg failed: " + url);
        }
        Path.write(target, bytes);
    }

    /**
     * @brief GZIP解压缩
     * 
     * 很多EPG源是.gz格式，需要先解压后才能解析XML。
     * 
     * @param src GZIP压缩文件
     * @param dst 解压后的目标文件
     * @throws IOException 文件读写失败
     */
    private static void gunzip(File src, File dst) throws IOException {
        final int IO_BUFFER = 16 * 1024;
        byte[] buf = new byte[IO_BUFFER];
        try (GZIPInputStream in = new GZIPInputStream(new BufferedInputStream(new FileInputStream(src)));
             BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(dst))) {

            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * @brief 检测文件是否为GZIP格式
     * 
     * 读取文件头的两个字节（0x1F 0x8B）进行判断。
     * GZIP文件的魔数（Magic Number）是固定的。
     * 
     * @param file 待检测的文件
     * @return 如果是GZIP格式返回true
     */
    private static boolean isGzip(File file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            int b1 = fis.read();
            int b2 = fis.read();
            // GZIP_MAGIC is the little-endian value of the first two bytes, so the second byte
            // goes in the high half; a file shorter than two bytes reads -1 and fails the match.
            return (b2 << 8 | b1) == GZIPInputStream.GZIP_MAGIC;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * @brief 判断时间是否为今天
     * 
     * 用于判断EPG缓存是否过期。
     * 
     * @param millis epoch毫秒时间戳
     * @return true表示是今天
     */
    private static boolean isToday(long millis) {
        // Compares calendar dates in the device's default zone, not in the Shanghai zone used for
        // filtering.
        LocalDate fileDate = LocalDate.ofInstant(
                Instant.ofEpochMilli(millis),
                ZoneId.systemDefault()
        );
        LocalDate today = LocalDate.now();
        return fileDate.equals(today);
    }

    public static boolean isEpgSource(String epgUrl) {
        if (TextUtils.isEmpty(epgUrl)) return false;

        String url = epgUrl.toLowerCase(Locale.ROOT);
        // A brace marks a URL as a template rather than a fixed source. The extension test matches
        // a substring, so ".xml" anywhere in the URL passes.
        return !url.contains("{")
                && (url.contains(".xml") || url.contains(".gz"));
    }

    private static List emptyChannelList(String ignore) {
        return new ArrayList();
    }

    private static Date programStart(ScheduledProgram program) {
        return program.startDate;
    }

    public static List<ScheduledProgram> loadPrograms(
            String epgUrl,
            String channelName,
            String dateStr
    ) throws Exception {
        // Any missing argument returns an immutable empty list without touching the cache or the
        // network.
        if (TextUtils.isEmpty(epgUrl) || TextUtils.isEmpty(channelName) || TextUtils.isEmpty(dateStr)) {
            return Collections.emptyList();
        }

        File epgFile = getEpgFile(epgUrl);
        // The false flag turns off strict parsing, so unknown elements and attributes are ignored.
        EpgData epgData = new Persister().read(EpgData.class, epgFile, false);

        return filterPrograms(
                epgData,
                channelName,
                dateStr,
                shanghaiZone
        );
    }

    private static boolean matchesChannel(
            String programChannelId,
            Set<String> variants,
            Map<String, List<EpgData.ChannelRecord>> channelMap
    ) {
        // A program matches directly when its channel id equals a variant; otherwise the display
        // names of channel records sharing that id are tried.
        if (variants.contains(programChannelId)) {
            return true;
        }

        List<EpgData.ChannelRecord> records = channelMap.get(programChannelId);
        if (records == null) {
            return false;
        }

        for (EpgData.ChannelRecord record : records) {
            if (variants.contains(record.getId())) {
                return true;
            }

            for (EpgData.ChannelName name : record.getDisplayNames()) {
                if (variants.contains(name.getValue())) {
                    return true;
                }
            }
        }

        return false;
    }

    private static List<ScheduledProgram> filterPrograms(
            EpgData epgData,
            String epgName,
            String epgDate,
            ZoneId shanghaiZone
    ) {
        Set<String> variants = nameVariants(epgName);

        Map<String, List<EpgData.ChannelRecord>> channelMap =
                new HashMap<>();

        // Groups channel records by id, keeping every record when ids repeat.
        for (EpgData.ChannelRecord channel : epgData.getChannels()) {
            channelMap
                    .computeIfAbsent(channel.getId(), key -> emptyChannelList(key))
                    .add(channel);
        }

        List<ScheduledProgram> result = new ArrayList<>();

        for (EpgData.ProgramRecord program : epgData.getPrograms()) {
            if (!matchesChannel(program.getChannel(), variants, channelMap)) {
                continue;
            }

            // An unparseable time becomes the epoch, whose Shanghai date is 1970-01-01, so such a
            // program drops out of any normal date.
            OffsetDateTime startTime = parseTime(program.getStart(), shanghaiZone);
            OffsetDateTime endTime = parseTime(program.getStop(), shanghaiZone);

            String startDate = startTime
                    .atZoneSameInstant(shanghaiZone)
                    .format(dateFormat);

            // Only the start decides the day, so a program that runs past midnight stays on the
            // day it begins.
            if (!epgDate.equals(startDate)) {
                continue;
            }

            String title = cleanTitle(program.getTitle());

            result.add(new ScheduledProgram(
                    startTime.atZoneSameInstant(shanghaiZone).format(timeFormat),
                    endTime.atZoneSameInstant(shanghaiZone).format(timeFormat),
                    title,
                    Date.from(startTime.toInstant()),
                    Date.from(endTime.toInstant())
            ));
        }

        // Sorts by start Date; ties keep XML order because List.sort is stable.
        result.sort(Comparator.comparing(program -> programStart(program)));

        return result;
    }

    private static OffsetDateTime parseTime(String raw, ZoneId zone) {
        raw = raw.trim();

        try {
            // A 14-digit stamp plus " +0800" is 20 characters with '0' third from the end, so
            // compactOffsetFormat applies; with " +08:00" the colon selects zonedFormat.
            if (raw.length() >= 20) {
                DateTimeFormatter formatter =
                        raw.charAt(raw.length() - 3) == ':'
                                ? zonedFormat
                                : compactOffsetFormat;

                return OffsetDateTime.parse(raw, formatter);
            }

            // Shorter strings are cut to the 14 date-time digits and read as local time in zone.
            if (raw.length() > 14) {
                raw = raw.substring(0, 14);
            }

            LocalDateTime local =
                    LocalDateTime.parse(raw, compactFormat);

            return local.atZone(zone).toOffsetDateTime();

        } catch (Exception ignore) {
            return OffsetDateTime.ofInstant(Instant.EPOCH, ZoneOffset.UTC);
        }
    }

    private static String cleanTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }

        return title
                .replace("--免费使用", "")
                .trim();
    }

    // 返回需要重新下载的原因；缓存可用时返回 null
    private static String cacheStatus(File epgFile) {
        // Only a reason label is returned; getEpgFile downloads again whenever it is non-null.
        if (!epgFile.exists()) {
            return "file-missing";
        }

        if (!isToday(epgFile.lastModified())) {
            return "not-today";
        }

        // The six-hour limit is checked after the same-day test, so a file written at 00:30
        // becomes stale at 06:31, and a file from yesterday is stale at once.
        long maxCacheMillis = TimeUnit.HOURS.toMillis(6);

        if (System.currentTimeMillis() - epgFile.lastModified() > maxCacheMillis) {
            return "older-than-6h";
        }

        return null;
    }

    public static File getEpgFile(String epgUrl) throws Exception {
        File epgFile =
                Path.epg(fileNameFromUrl(epgUrl));

        String reason = cacheStatus(epgFile);

        if (reason != null) {
            downloadEpg(epgUrl, epgFile);
        }

        // Gzip is detected from content, not extension. The unpacked copy appends .xml to the name
        // and is rebuilt when it is missing or the archive was just downloaded.
        if (isGzip(epgFile)) {
            File xml =
                    Path.epg(epgFile.getName() + ".xml");

            if (!xml.exists() || reason != null) {
                gunzip(epgFile, xml);
            }

            epgFile = xml;
        }

        return epgFile;
    }

}
