// Stand-in for the obfuscated name of Glide's DecodeFormat.
package com.bumptech.glide.load;

public enum a_2 {
    PREFER_ARGB_8888, PREFER_RGB_565
}
