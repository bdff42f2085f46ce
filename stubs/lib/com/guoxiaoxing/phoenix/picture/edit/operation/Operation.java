// Stand-in for the Phoenix picker SDK (com.guoxiaoxing.phoenix), which no registry we reach serves.
// The app only names this type (an editor listener); it calls no member of it.
package com.guoxiaoxing.phoenix.picture.edit.operation;

/** An editing mode of the picture editor. */
public enum Operation {
}
