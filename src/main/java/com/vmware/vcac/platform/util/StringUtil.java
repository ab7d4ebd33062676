package com.vmware.vcac.platform.util;

/**
 * String helpers of the platform.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String s) {
        return (s == null) || s.isEmpty();
    }

    public static boolean isBlank(String s) {
        return (s == null) || s.trim().isEmpty();
    }

    /**
     * Replaces each placeholder {N} of the format with the N-th parameter; other braces are kept
     * as they stand.
     */
    public static String substitute(String format, Object... params) {
        if (format == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(format.length());
        int i = 0;
        while (i < format.length()) {
            char c = format.charAt(i);
            int end = (c == '{') ? format.indexOf('}', i) : -1;
            if (end > i + 1) {
                String index = format.substring(i + 1, end);
                if (index.chars().allMatch(Character::isDigit)) {
                    int n = Integer.parseInt(index);
                    if ((params != null) && (n < params.length)) {
                        result.append(params[n]);
                        i = end + 1;
                        continue;
                    }
                }
            }
            result.append(c);
            i++;
        }
        return result.toString();
    }
}
