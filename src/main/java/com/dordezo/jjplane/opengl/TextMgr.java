/*
 * Empty class with no fields or methods.
 */
package com.dordezo.jjplane.opengl;

public class TextMgr {
}
