/*
 * Mutable pair of offsets; start 2 and end 5 cover three characters.
 */
package com.jess.arms.utils;

/**
 * A range of text: from start (inclusive) to end (exclusive).
 */
public class TextRange {
    public int start;
    public int end;
}
