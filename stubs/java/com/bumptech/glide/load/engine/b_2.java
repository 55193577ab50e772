// Stand-in for the obfuscated name of Glide's DiskCacheStrategy (this loader keeps no disk cache).
package com.bumptech.glide.load.engine;

public enum b_2 {
    ALL, NONE, SOURCE, RESULT
}
