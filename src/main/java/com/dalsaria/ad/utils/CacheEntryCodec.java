/*
 * Encodes cache entries with a plain-text expiry header and reads it back. The header is a
 * zero-padded 13-digit save time in milliseconds, a '-', the lifetime in seconds and a space.
 * buildHeader produces it and the prependHeader overloads attach it to strings or bytes. hasHeader
 * checks the fixed layout before splitHeader, stripHeader and isExpired read the header. The
 * Bitmap and Drawable converters move images to and from PNG bytes.
 */
package com.dalsaria.ad.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/**
 * Helpers for encoding cache entries with an expiry header.
 *
 */

final class CacheEntryCodec {
    // separator after the header
    private static final char SEPARATOR = ' ';

    // no instances
    private CacheEntryCodec() {
    }

    /**
     * Checks whether a string entry has expired.
     *
     * @param entry the entry
     * @return true if expired
     */
    private static boolean isExpiredString(String entry) {
        return isExpired(entry.getBytes());
    }

    /**
     * Returns null for null and the entry unchanged when hasHeader rejects it; otherwise it
     * returns the text after the first space, which ends the header.
     */
    private static String stripHeaderString(String entry) {
        if (entry == null) {
            return entry;
        }
        byte[] data = entry.getBytes();
        return hasHeader(data) ? entry.substring(entry.indexOf(SEPARATOR) + 1,
                entry.length()) : entry;
    }

    /**
     * Returns the index of the first SEPARATOR byte, or -1 when there is none, which then fails
     * hasHeader's > 14 test.
     */
    private static int indexOfSpace(byte[] data, char ch) {
        for (int i = 0; i < data.length; ++i) {
            if (data[i] == SEPARATOR) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Renders the drawable at its intrinsic size, using ARGB_8888 when it reports any transparency
     * and RGB_565 when it is opaque; setBounds is needed because draw paints only within the
     * drawable's bounds.
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;

        if (drawable == null) {
            return null;
        }

        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        bitmap = Bitmap
                .createBitmap(w, h,
                        drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);

        return bitmap;
    }

    // prepends the header to a string
    private static String prependHeader(int seconds, String content) {
        return buildHeader(seconds) + content;
    }

    // prepends the header to a byte array
    private static byte[] prependHeader(int seconds, byte[] data) {
        // Header bytes go first so that hasHeader finds '-' at index 13; the payload follows
        // directly.
        byte[] header = buildHeader(seconds).getBytes();
        byte[] bytes = new byte[header.length + data.length];

        System.arraycopy(header, 0, bytes, 0, header.length);
        System.arraycopy(data, 0, bytes, header.length, data.length);

        return bytes;
    }

    /**
     * Returns end - start bytes beginning at start. When end runs past the array, the copy stops
     * there and the rest stays zero, so start 2, end 6 on a 4-byte array gives 2 copied bytes in a
     * 4-byte result.
     */
    static byte[] copyOfRange(byte[] original, int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException(start + " > " + end);
        }
        int originalLength = original.length;
        int resultLength = end - start;
        int copyLength = Math.min(resultLength, originalLength - start);
        byte[] result = new byte[resultLength];
        System.arraycopy(original, start, result, 0, copyLength);
        return result;
    }

    /**
     * Checks whether a byte entry has expired.
     *
     * @param data the entry
     * @return true if expired
     */
    static boolean isExpired(byte[] data) {
        // For the header "0000000005000-60 ", the save time is 5000 ms and the lifetime is 60 s,
        // so the entry expires once now exceeds 5000 + 60 * 1000 = 65000. Data without a valid
        // header never expires.
        String[] headers = splitHeader(data);
        if (headers != null && headers.length == 2) {
            String strTime = headers[0];
            // Drops the zeros added by buildHeader's padding before parsing.
            while (strTime.startsWith("0")) {
                strTime = strTime.substring(1, strTime.length());
            }
            long savedtime = Long.valueOf(strTime);
            long cacheTime = Long.valueOf(headers[1]);
            long now = System.currentTimeMillis();
            if (now > savedtime + cacheTime * 1000) {
                return true;
            }
        }
        return false;
    }

    private static byte[] stripHeader(byte[] data) {
        return hasHeader(data) ? copyOfRange(data, indexOfSpace(data, SEPARATOR)
                + 1, data.length) : data;
    }

    private static boolean hasHeader(byte[] data) {
        // Requires more than 15 bytes, '-' at index 13 and the first space after index 14, so the
        // lifetime field holds at least one character.
        return data != null && data.length > 15 && data[13] == '-'
                && indexOfSpace(data, SEPARATOR) > 14;
    }

    private static byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    private static Drawable bitmapToDrawable(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDrawable(bitmap);
    }

    private static String[] splitHeader(byte[] data) {
        // Bytes 0 to 12 hold the save time and bytes 14 up to the separator hold the lifetime.
        return hasHeader(data) ? new String[]{new String(
                copyOfRange(data, 0, 13)),
                new String(copyOfRange(data, 14, indexOfSpace(data, SEPARATOR)))}
                : null;
    }

    private static Bitmap bytesToBitmap(byte[] data) {
        // Empty input gives null without decoding; BitmapFactory also returns null for bytes it
        // cannot decode.
        return data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0,
                data.length);
    }

    // header: 13-digit save time, '-', lifetime in seconds, then the separator
    static String buildHeader(int seconds) {
        String strTime = System.currentTimeMillis() + "";
        // Padding keeps the '-' at index 13, where hasHeader and splitHeader expect it.
        while (strTime.length() < 13) {
            strTime = "0" + strTime;
        }
        return strTime + "-" + seconds + SEPARATOR;
    }
}
