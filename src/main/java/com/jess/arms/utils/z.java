package com.jess.arms.utils;

/**
 * A range of text: from a (inclusive) to b (exclusive).
 */
public class z {
    public int a;
    public int b;
}
