/*
 * Scales an Int by a fraction and truncates, so 200.divideToPercent(0.25f) gives 50.
 */
package com.zoho.translate.utils

internal fun Int.divideToPercent(divideTo:Float) = (this * divideTo).toInt()
