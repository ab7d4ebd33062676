package com.vmware.vcac.platform.util;

import java.io.UnsupportedEncodingException;

public class URLEncoder {
    private URLEncoder() {
    }

    /**
     * Percent-encodes a string using UTF-8.
     *
     * @param decoded the string to be encoded
     * @return the encoded string
     */
    public static String encode(String decoded) {
        try {
            return encode(decoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the JVM
            throw new IllegalStateException(e);
        }
    }

    /**
     * Encodes a string as a series of octets 0-255 using the specified encoding and percent-encodes every octet
     * that is not in {@link #DONT_NEED_ENCODING}.
     *
     * @param decoded the string to be encoded
     * @param enc     the character encoding
     * @return the encoded string
     * @throws java.io.UnsupportedEncodingException
     *
     */
    public static String encode(String decoded, String enc) throws UnsupportedEncodingException {
        // Null and empty input come back unchanged before the charset is used, so an unknown enc
        // is reported only for non-empty input.
        if (StringUtil.isNullOrEmpty(decoded)) {
            return decoded;
        }

        StringBuilder result = new StringBuilder();
        int c;
        // Converts the string to a byte array in the charset of enc
        final byte[] bs = decoded.getBytes(enc);

        for (final byte b : bs) {
            // interpret the byte using unsigned character value
            c = (b < 0 ? 256 + b : b);
            if (DONT_NEED_ENCODING.indexOf(c) != -1) {
                result.append((char) (b & 0xff));
            } else { // i.e. not DONT_NEED_ENCODING - need encoding

                // encoded as %nn in upper case

                final char ch1 = Character.toUpperCase(Character.forDigit((b >> 4) & 0xf, RADIX));
                // The mask is needed because the shift keeps sign bits: -61 >> 4 is -4, masked 12,
                // digit 'c', uppercased 'C'. So "é" encodes to "%C3%A9" and a space to "%20",
                // never '+'.
                final char ch2 = Character.toUpperCase(Character.forDigit(b & 0xf, RADIX));
                result.append(PERCENTAGE);
                result.append(ch1);
                result.append(ch2);
            }
        }
        return result.toString();
    }

    public static final char PERCENTAGE = '%';

    static final int RADIX = 16;

    /**
     * Characters for which there's no need for encoding
     */
    private static final String DONT_NEED_ENCODING;
    static {
        final StringBuilder dontNeedEncoding = new StringBuilder();
        dontNeedEncoding.append("abcdefghijklmnopqrstuvwxyz");
        dontNeedEncoding.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        dontNeedEncoding.append("0123456789");
        dontNeedEncoding.append("-_.*");
        // '@', '/' and ';' stay literal, so encode("a/b;c") returns "a/b;c".
        dontNeedEncoding.append("@");
        dontNeedEncoding.append("/");
        dontNeedEncoding.append(";");

        DONT_NEED_ENCODING = dontNeedEncoding.toString();
    }
}
