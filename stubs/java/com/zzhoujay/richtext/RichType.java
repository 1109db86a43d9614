// Stand-in for the com.zzhoujay:richtext library (RichType): only the members the app calls.
package com.zzhoujay.richtext;

/**
 * The markup of the source text.
 */
public enum RichType {
    html
}
