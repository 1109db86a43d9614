// Stand-in for the com.lwkandroid imagepicker library (GlideImagePickerDisplayer): only the members
// the app calls.
package com.lwkandroid.imagepicker.utils;

/**
 * The thumbnails of the picker's grid are drawn by the system's picker in this stand-in, so this
 * displayer has nothing to draw.
 */
public class GlideImagePickerDisplayer {
}
