/*
 * Stand-in for BRV (com.drake.brv), which no registry serves: which lines a DefaultDecoration
 * draws. HORIZONTAL: lines between rows; VERTICAL: lines between columns; GRID: both.
 */
package com.drake.brv.annotaion

enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}
