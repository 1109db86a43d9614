package com.zalteno.yijing.widgets;

/**
 * Empty final class that declares no members and cannot be extended.
 */
public final class DayunLiunianView$$ExternalSyntheticBackport0 {
}
