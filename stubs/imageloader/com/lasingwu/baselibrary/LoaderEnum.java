// Stand-in for the ladingwu image loader (not served): which loading library the strategy wraps.
package com.lasingwu.baselibrary;

public enum LoaderEnum {
    GLIDE
}
