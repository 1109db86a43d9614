package com.zalteno.yijing.utils;

/**
 * Declares no fields or methods, so it adds no behaviour.
 */
public final class HeChongPoHai$$ExternalSyntheticBackport2 {
}
