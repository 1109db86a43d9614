// Stand-in for the com.lwkandroid imagepicker library (ImagePickType): only the members the app calls.
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    /** One image. */
    SINGLE
}
