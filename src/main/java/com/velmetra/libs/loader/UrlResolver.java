/*
 * Resolves a possibly relative URL against a base URL using index arithmetic. parseUrlParts splits
 * a string into boundary offsets, and resolveUrl chooses a case from the reference's offsets and
 * splices part of the base onto it. removeDotSegments then edits the path range of the spliced
 * StringBuilder in place, so every range passed to it is an offset into the combined text.
 */
package com.velmetra.libs.loader;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class UrlResolver {

    // Returns {scheme colon index (-1 if none), path start, query start, fragment start}.
    public static int[] parseUrlParts(String url) {
        int[] parts = new int[4];
        // For null or empty input only the scheme slot is set to -1. The other three stay 0, which
        // resolveUrl treats as a reference that starts with a fragment.
        if (TextUtils.isEmpty(url)) {
            parts[0] = -1;
            return parts;
        }

        int urlLength = url.length();
        int fragmentIndex = url.indexOf('#');
        if (fragmentIndex == -1) {
            fragmentIndex = urlLength;
        }
        int queryIndex = url.indexOf('?');
        if (queryIndex == -1 || queryIndex > fragmentIndex) {
            queryIndex = fragmentIndex;
        }
        int pathIndex = url.indexOf('/');
        if (pathIndex == -1 || pathIndex > queryIndex) {
            pathIndex = queryIndex;
        }

        // A colon after the first slash, question mark or hash is not a scheme separator, so
        // "a/b:c" has no scheme.
        int schemeIndex = url.indexOf(':');
        if (schemeIndex > pathIndex) {
            schemeIndex = -1;
        }

        int schemeSlashIndex = schemeIndex + 2;
        int authorityIndex;
        if (schemeSlashIndex < queryIndex && url.charAt(schemeIndex + 1) == '/' && url.charAt(schemeSlashIndex) == '/') {
            authorityIndex = url.indexOf('/', schemeIndex + 3);
            if (authorityIndex == -1 || authorityIndex > queryIndex) {
                authorityIndex = queryIndex;
            }
        } else {
            authorityIndex = schemeIndex + 1;
        }

        parts[0] = schemeIndex;
        parts[1] = authorityIndex;
        parts[2] = queryIndex;
        parts[3] = fragmentIndex;
        return parts;
    }

    // Removes "." and ".." segments between startIndex and endIndex.
    public static String removeDotSegments(StringBuilder uri, int startIndex, int endIndex) {
        if (startIndex >= endIndex) {
            return uri.toString();
        }

        int offset = startIndex;
        if (uri.charAt(offset) == '/') {
            offset++;
        }

        int segmentStart = offset;
        int segmentEnd = offset;
        // Each pass finds the end of one segment. For "/a/./b/../c" the "." segment is deleted and
        // then "b/.." is deleted, leaving "/a/c". endIndex shrinks with every deletion, so the
        // loop bound follows the edited builder.
        while (segmentEnd <= endIndex) {
            int nextSegmentEnd;
            if (segmentEnd == endIndex) {
                nextSegmentEnd = segmentEnd;
            } else if (uri.charAt(segmentEnd) == '/') {
                nextSegmentEnd = segmentEnd + 1;
            } else {
                segmentEnd++;
                continue;
            }

            if (segmentEnd == segmentStart + 1 && uri.charAt(segmentStart) == '.') {
                uri.delete(segmentStart, nextSegmentEnd);
                endIndex -= nextSegmentEnd - segmentStart;
                segmentEnd = segmentStart;
            } else if (segmentEnd == segmentStart + 2 && uri.charAt(segmentStart) == '.' && uri.charAt(segmentStart + 1) == '.') {
                // The ".." and the segment before it are deleted together. Deletion never starts
                // before offset, so "/../a" becomes "/a" instead of climbing above the root.
                int slashIndex = uri.lastIndexOf("/", segmentStart - 2) + 1;
                int deleteStart = slashIndex > offset ? slashIndex : offset;
                uri.delete(deleteStart, nextSegmentEnd);
                endIndex -= nextSegmentEnd - deleteStart;
                segmentStart = slashIndex;
                segmentEnd = slashIndex;
            } else {
                segmentEnd++;
                segmentStart = segmentEnd;
            }
        }

        return uri.toString();
    }

    public static String resolveUrl(@Nullable String baseUrl, @Nullable String relativeUrl) {
        StringBuilder resolved = new StringBuilder();
        String base = baseUrl == null ? "" : baseUrl;
        String relative = relativeUrl == null ? "" : relativeUrl;

        int[] relativeParts = parseUrlParts(relative);
        if (relativeParts[0] != -1) {
            resolved.append(relative);
            return removeDotSegments(resolved, relativeParts[1], relativeParts[2]);
        }

        int[] baseParts = parseUrlParts(base);
        // A reference starting with "#" keeps the whole base up to its fragment, and one starting
        // with "?" keeps the base up to its query. Neither case is dot-normalized.
        if (relativeParts[3] == 0) {
            resolved.append(base, 0, baseParts[3]).append(relative);
            return resolved.toString();
        }
        if (relativeParts[2] == 0) {
            resolved.append(base, 0, baseParts[2]).append(relative);
            return resolved.toString();
        }
        // A nonzero path start without a scheme means the reference begins with "//", so only the
        // base's scheme and colon are kept in front of it.
        if (relativeParts[1] != 0) {
            int schemeEnd = baseParts[0] + 1;
            resolved.append(base, 0, schemeEnd).append(relative);
            return removeDotSegments(resolved, schemeEnd + relativeParts[1], schemeEnd + relativeParts[2]);
        }
        if (relative.charAt(relativeParts[1]) == '/') {
            resolved.append(base, 0, baseParts[1]).append(relative);
            return removeDotSegments(resolved, baseParts[1], baseParts[1] + relativeParts[2]);
        }
        if (baseParts[0] + 2 < baseParts[1] && baseParts[1] == baseParts[2]) {
            resolved.append(base, 0, baseParts[1]).append('/').append(relative);
            return removeDotSegments(resolved, baseParts[1], baseParts[1] + relativeParts[2] + 1);
        }

        int slashIndex = base.lastIndexOf('/', baseParts[2] - 1);
        int segmentStart = slashIndex == -1 ? baseParts[1] : slashIndex + 1;
        resolved.append(base, 0, segmentStart).append(relative);
        return removeDotSegments(resolved, baseParts[1], segmentStart + relativeParts[2]);
    }
}
