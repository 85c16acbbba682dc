/*
 * Two constants, Day and Night, with Day at ordinal 0.
 */
package com.github.kr328.clash.design.ui

enum class DayNight {
    Day, Night
}
