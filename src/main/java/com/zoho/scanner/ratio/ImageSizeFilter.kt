/*
 * Searches for a divisor that shrinks an image's width and height until its pixel count, in units
 * of 1024×1024, lands near requiredFileSize. findRatios runs getClosestRequiredRatio once per
 * decimal place. Factor 1 picks an integer from 1 to 10, and each later round adds a step of 1/10,
 * 1/100 and so on to the previous ratio. Each round writes requiredRatio and then calls the
 * listener synchronously. The listener reads that field, stores it in listOfRatio, and then either
 * starts the next round or reports the sizes.
 */
package com.zoho.scanner.ratio

import com.zoho.scanner.utils.Log
import java.util.ArrayList

class ImageSizeFilter constructor(requiredFileSize: Float) {

    val requiredFileSize: Float = requiredFileSize
    /**
     * Gets one ratio per finished round, in order. findRatios does not clear it, so a second call
     * on the same instance appends to the earlier results.
     */
    var listOfRatio: ArrayList<Float> = arrayListOf()
    /**
     * Holds the latest round's result; each search writes it just before calling onSizeFound,
     * which reads it back.
     */
    var requiredRatio = 0f

    /**
     *  This function is used to fetch the size
     *  of the image to save as MB.
     */
    fun getSize(ratio: Float, imageSize: Size): Float {
        // Example: 4000×3000 at ratio 2 gives 2000×1500 = 3,000,000 pixels, about 2.86 units.
        return (imageSize.width / ratio) * (imageSize.height / ratio) / MB_CONVERSION_FACTOR
    }

    fun getSize(ratio: Float, dividingFactor: Int, previousRatio: Float?, imageSize: Size): Float {

        // The step ratio/dividingFactor is added to the previous ratio; for example, previousRatio
        // 3, ratio 1 and factor 10 give 3.1.
        val finalRatio =
            if (previousRatio != null) {
                previousRatio + ((1f/dividingFactor) * ratio)
            } else {
                ((1f/dividingFactor) * ratio)
            }

        return (imageSize.width / finalRatio) * (imageSize.height / finalRatio) / MB_CONVERSION_FACTOR
    }

    /**
     *
     *  This function will return the one of the three values that gives the smallest size
     */
    fun getClosestValueOfThree(val1: Int, val2: Int, val3: Int, dividingFactor: Int,
                               previousRatio: Float?, imageSize: Size): Int {
        val value1 = getSize(val1.toFloat(), dividingFactor, previousRatio, imageSize)
        val value2 = getSize(val2.toFloat(), dividingFactor, previousRatio, imageSize)
        val value3 = getSize(val3.toFloat(), dividingFactor, previousRatio, imageSize)

        return if (value1 < value2 && value1 < value3) {
            val1
        } else if (value2 < value1 && value2 < value3) {
            val2
        } else {
            val3
        }
    }

    /**
     *
     *  This function will return the closest decimal value of the divide
     */
    fun getClosestValue(ratio1: Int, ratio2: Int, dividingFactor: Int,
                        previousRatio: Float?, imageSize: Size): Int {
        // The differences are signed, so the smaller size wins. With target 1.0, sizes 1.3 and 0.9
        // give 0.3 and -0.1, so ratio2 is returned; a tie returns ratio1.
        val closeHigh = getSize(ratio1.toFloat(), dividingFactor,
            previousRatio, imageSize) - requiredFileSize
        val closeLow = getSize(ratio2.toFloat(), dividingFactor,
            previousRatio, imageSize) - requiredFileSize

        if (closeHigh <= closeLow){
            return ratio1
        }
        return ratio2
    }

    fun getRequiredRatio(ratio: Float, dividingFactor: Int, previousRatio: Float?) : Float {

        return if (previousRatio != null) {
            previousRatio + ((1f/dividingFactor) * ratio)
        } else {
            ((1f/dividingFactor) * ratio)
        }
    }

    fun isFinalFileSize(memoryValue: Float): Boolean {
        // Accepts any size at or below the target, plus up to 0.2 above it; with target 1.0, both
        // 0.8 and 1.19 pass, while 1.25 fails.
        return if (memoryValue <= requiredFileSize) {
            true
        } else memoryValue > requiredFileSize && memoryValue <= requiredFileSize + 0.2f
    }

    fun isRequiredFileSize(memoryValue: Float): Boolean {
        // Unlike isFinalFileSize, sizes below the target fail: with target 1.0, only values from
        // 1.0 to 1.5 pass.
        return if (memoryValue == requiredFileSize) {
            true
        } else memoryValue > requiredFileSize && memoryValue <= requiredFileSize + 0.5f
    }

    fun getClosestRequiredRatio(
        low: Int,
        high: Int,
        dividingFactor: Int,
        previousRatio: Float? = null,
        imageSize: Size,
        listener: SizeCalculationListener
    ) {
        // The low end is tested with the looser isFinalFileSize and the high end with
        // isRequiredFileSize; the binary search runs only if both fail.
        var ratio = low.toFloat()
        var fileSize = getSize(ratio, dividingFactor, previousRatio, imageSize)
        if (isFinalFileSize(fileSize)) {
            requiredRatio = getRequiredRatio(ratio, dividingFactor, previousRatio)
            listener.onSizeFound(dividingFactor)
        } else {

            ratio = high.toFloat()
            fileSize = getSize(ratio, dividingFactor, previousRatio, imageSize)
            if (isRequiredFileSize(fileSize)) {
                requiredRatio = getRequiredRatio(ratio, dividingFactor, previousRatio)
                listener.onSizeFound(dividingFactor)
            } else {
                calculateInBinarySearch(low, high, dividingFactor, previousRatio, imageSize, listener)
            }
        }
    }

    fun calculateInBinarySearch(
        low: Int,
        high: Int,
        dividingFactor: Int,
        previousRatio: Float?,
        imageSize: Size,
        listener: SizeCalculationListener
    ) {
        // Stays 0 when low is not below high, so the fallback then yields previousRatio alone, or
        // 0.
        var closestRatio = 0
        var lowValue = low
        var finalValue: Float
        var highValue = high
        var requiredDecimalRatio = 0f


        //Memory amount at LowValue.(A)
        var lowMemory = getSize(lowValue.toFloat(), dividingFactor, previousRatio, imageSize)
        //Memory amount at HighValue.(B)
        var highMemory = getSize(highValue.toFloat(), dividingFactor, previousRatio, imageSize)

        // Larger ratios give smaller sizes, so a size below the target moves highValue down and a
        // size above it moves lowValue up.
        while (lowValue < highValue) {

            //Find the middle value of High and Low
            val midValue = (highValue + lowValue) / 2
            closestRatio = midValue

            //Find amounted memory at the middle value.(C)
            val midMemory = getSize(midValue.toFloat(), dividingFactor, previousRatio, imageSize)

            //If value from (C) satisfies
            if (isRequiredFileSize(midMemory)) {
                requiredDecimalRatio = getRequiredRatio(midValue.toFloat(), dividingFactor, previousRatio)
                break
            }

            //If RequiredMB is greater than Found Value(C)
            else if (requiredFileSize > midMemory) {

                //If MidValue is valid and one less to MidValue value satisfies(Mid - 1)
                if (midValue > 1) {

                    val previousValFileSize = getSize((midValue - 1).toFloat(), dividingFactor, previousRatio, imageSize)

                    if (isRequiredFileSize(previousValFileSize)) {
                        requiredDecimalRatio = getRequiredRatio((midValue - 1).toFloat(), dividingFactor, previousRatio)
                        break
                    }
                }

                //If MidValue or Mid - 1 doesn't satisfies then find another value left to MidValue,
                if (midValue >= 0) {

                    val midValueFileSize = getSize((midValue).toFloat(), dividingFactor, previousRatio, imageSize)

                    if (isRequiredFileSize(midValueFileSize)) {
                        requiredDecimalRatio = getRequiredRatio((midValue).toFloat(), dividingFactor, previousRatio)
                        break
                    } else {
                        highValue = midValue
                    }
                } else {
                    // This return and the one further down both skip onSizeFound, so findRatios
                    // then never calls availableSizes.
                    return
                }
            }

            //If RequiredMB is lesser than Found Value(C)
            else {

                // Applies only while mid is below the original high; if mid or mid+1 falls in the
                // window, getClosestValue chooses between them.
                if (midValue < high && (isRequiredFileSize(midMemory) || isRequiredFileSize(getSize((midValue + 1).toFloat(), dividingFactor, previousRatio, imageSize)))) {
                    finalValue = getClosestValue(midValue, midValue + 1, dividingFactor, previousRatio, imageSize).toFloat()
                    requiredDecimalRatio = getRequiredRatio(finalValue, dividingFactor, previousRatio)
                    break
                } else if (midValue > high - 1) {
                    return
                } else {

                    val midValueFileSize = getSize((midValue + 1).toFloat(), dividingFactor, previousRatio, imageSize)

                    if (isRequiredFileSize(midValueFileSize)) {
                        requiredDecimalRatio = getRequiredRatio((midValue + 1).toFloat(), dividingFactor, previousRatio)
                        break
                    } else {
                        lowValue = midValue + 1
                    }
                }
            }
        }

        // A break leaves the bounds apart; an exhausted search falls back to the last middle value
        requiredRatio = if (lowValue < highValue) {
            requiredDecimalRatio
        } else {
            finalValue = closestRatio.toFloat()
            getRequiredRatio(finalValue, dividingFactor, previousRatio)
        }

        listener.onSizeFound(dividingFactor)
    }

    fun findRatios(width: Int, height: Int, imageListener: ImageSizeFilterListener) {
        val imageSize = Size(width, height)

        log("Initiating to find ratios...")

        // Example: 4000×3000 with target 1.0. Ratio 1 gives about 11.44 and ratio 10 about 0.11,
        // so the search tries 5 (0.46), then 4 (0.72), then 3 (1.27, inside the window) and stores
        // 3. Because 1.27 exceeds 1.2, round two with factor 10 tests 3.1 first, which gives about
        // 1.19 and passes. The listener then reports 1333×1000 and 1290×967.
        getClosestRequiredRatio(
            1, 10, 1, null, imageSize,
            object : SizeCalculationListener {
                override fun onSizeFound(dividingFactor: Int) {

                    listOfRatio.add(requiredRatio)
                    log("Ratios found : ${listOfRatio.size}")

                    // Rounds continue while the current ratio still gives more than the target
                    // plus 0.2. The factor grows 1, 10, 100, 1000, 10000, so at most five rounds
                    // run.
                    if (!isFinalFileSize(getSize(requiredRatio, imageSize)) && dividingFactor <= 1000) {

                        getClosestRequiredRatio(
                            1, 10, dividingFactor * 10, requiredRatio, imageSize, this)

                    } else {

                        val sizes: ArrayList<Size> = ArrayList()

                        for (ratio in listOfRatio) {
                            // Each stored ratio divides the original dimensions, and the result is
                            // truncated: 4000/3.1 gives 1290.
                            sizes.add(Size((width / ratio).toInt(), (height / ratio).toInt()))
                        }

                        log("Found ${sizes.size} ratio...")
                        imageListener.availableSizes(sizes)
                    }
                }
            })

    }

    fun log(string: String) {
        Log.d("FileSize", string)
    }

    companion object {
        /**
         * Equals 1,048,576, so getSize reports pixel counts in units of 1024×1024 pixels.
         */
        const val MB_CONVERSION_FACTOR = 1024 * 1024f
    }
}
