/*
 * Turns a byte array into an uppercase hex string, writing two characters per byte in array order.
 */
package de.jallalio.app.android.utils;

public class ByteUtils {
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int idx = 0; idx < bytes.length; idx++) {
            int value = bytes[idx];
            // Masking drops sign extension, so byte -1 becomes 255 and gives "FF" instead of a
            // negative table index.
            int unsignedValue = value & 0xFF;
            hexChars[idx * 2] = hexArray[unsignedValue >>> 4];
            hexChars[idx * 2 + 1] = hexArray[unsignedValue & 0x0F];
        }
        return new String(hexChars);
    }
}
