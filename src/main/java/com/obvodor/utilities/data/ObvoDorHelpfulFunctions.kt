/*
 * Formats values for display: millisecond timestamps and durations as relative, clock or hour
 * text, large counts as K/M/B, paise as rupees, and ages in whole years. It also flattens line
 * breaks and downloads bitmaps. Every helper is stateless and independent, and the extension forms
 * only forward to their plain versions. The timestamp helpers read the device's current clock,
 * locale or time zone.
 */
package com.obvodor.utilities.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.format.DateUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ObvoDorHelpfulFunctions {
    companion object {
        /**
         * Both patterns use hh, the 1–12 hour, with the a marker to separate AM and PM; the locale
         * passed at each use decides the month and marker text.
         */
        private const val DEFAULT_DATE_AND_TIME_FORMAT = "dd MMM, hh:mm a"
        private const val TIME_FORMAT = "hh:mm a"

        /**
         * Relative text for a millisecond timestamp, e.g. "5 minutes ago", "Yesterday", "In 2 days".
         * [minResolution] is the smallest unit reported (DateUtils.SECOND_IN_MILLIS gives seconds).
         * A null timestamp gives "".
         */
        fun convertLongTimeStampToInAgoString(
            timeInLong: Long?,
            minResolution: Long = DateUtils.MINUTE_IN_MILLIS
        ): String {
            timeInLong ?: return ""
            return DateUtils.getRelativeTimeSpanString(timeInLong, System.currentTimeMillis(), minResolution).toString()
        }

        fun Long.convertLongTimeStampToInAgoString(): String = convertLongTimeStampToInAgoString(this)

        /** Server numbers may stringify as "1.7E12"; this gives the plain Long. Throws for non-numbers. */
        fun convertScientificLongValueToStandardLong(value: String): Long = BigDecimal(value.trim()).toLong()

        /** A millisecond duration as "mm:ss", e.g. 330000 gives "05:30"; minutes are not capped at 59. */
        fun convertLongTimeDurationToString(durationInMillis: Long): String {
            // toSeconds drops leftover milliseconds: 90999 ms is 90 s, which prints as "01:30".
            val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis)
            return String.format(Locale.ENGLISH, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
        }

        /**
         * Renamed on the JVM because this extension and the plain function both compile to a
         * single Long parameter and would clash.
         */
        @JvmName("durationToString")
        fun Long.convertLongTimeDurationToString(): String = convertLongTimeDurationToString(this)

        /**
         * Time of day only, in the default locale and time zone.
         */
        fun covertLongTimeStampIntoTime(timeInLong: Long): String =
            SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(Date(timeInLong))

        /**
         * A null time gives null; a malformed pattern makes SimpleDateFormat throw.
         */
        fun convertLongTimestampToDateString(timeInLong: Long?, format: String): String? =
            timeInLong?.let { SimpleDateFormat(format, Locale.getDefault()).format(Date(it)) }

        fun convertLongTimeToDateAndTimeFormat(timeInLong: Long, format: String = DEFAULT_DATE_AND_TIME_FORMAT): String =
            SimpleDateFormat(format, Locale.getDefault()).format(Date(timeInLong))

        /** Line breaks become single spaces, so a multi-line text fits one line. */
        fun removeNewLineCharactersFromString(text: String?): String? = text?.replace(Regex("\r\n|\r|\n"), " ")

        /** Downloads and decodes an image; null when the url is empty or the load fails. Call off the main thread. */
        fun getBitmapFromURL(src: String?): Bitmap? {
            // Blank strings are rejected too, before any URL parsing.
            if (src.isNullOrBlank()) return null
            return try {
                // Non-http schemes fail this cast, and the catch turns that into null.
                val connection = URL(src).openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                // decodeStream returns null for bytes it cannot decode, and use closes the stream
                // in every case.
                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        }

        /** Short count text: 999 stays "999", 1500 gives "1.5K", 2_340_000 gives "2.3M". Truncates, never rounds up. */
        fun convertLongToDisplayString(value: Long?): String? {
            value ?: return null
            // DOWN truncates: 1999 gives 1.999, which prints as "1.9K" instead of "2K".
            val format = DecimalFormat("0.#").apply { roundingMode = RoundingMode.DOWN }
            return when {
                // The largest unit is checked first, so 999_999 stays in K as "999.9K" rather than
                // reaching "1M".
                value >= 1_000_000_000L -> format.format(value / 1_000_000_000.0) + "B"
                value >= 1_000_000L -> format.format(value / 1_000_000.0) + "M"
                value >= 1_000L -> format.format(value / 1_000.0) + "K"
                else -> value.toString()
            }
        }

        /** 15000 paise gives "₹150", 15050 gives "₹150.50". */
        fun convertPaiseToRupeesString(paise: Long): String {
            // Scale 2 shifts the point exactly: 15050 becomes 150.50 with no floating-point error.
            val rupees = BigDecimal.valueOf(paise, 2)
            // setScale(0) without a rounding mode is exact here only because the remainder check
            // proved both decimals are zero.
            return "₹" + if (paise % 100 == 0L) rupees.setScale(0).toPlainString() else rupees.toPlainString()
        }

        /** Whole years from a millisecond timestamp (e.g. date of birth) until now, as text; null for null. */
        fun covertLongTimeStampIntoYearsSpent(timeInLong: Long?): String? {
            timeInLong ?: return null
            val from = Calendar.getInstance().apply { timeInMillis = timeInLong }
            val now = Calendar.getInstance()
            // The year difference is one too many until this year's birthday; comparing month,
            // then day of month, takes that one back.
            var years = now.get(Calendar.YEAR) - from.get(Calendar.YEAR)
            if (now.get(Calendar.MONTH) < from.get(Calendar.MONTH) ||
                (now.get(Calendar.MONTH) == from.get(Calendar.MONTH) &&
                        now.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH))
            ) years--
            return years.toString()
        }

        /** A millisecond duration as "12hr: 00min". */
        fun convertLongTimeToHrMinElapsedTime(durationInMillis: Long): String {
            val hours = TimeUnit.MILLISECONDS.toHours(durationInMillis)
            // Hours are not capped at 23, and minutes are the remainder: 45000000 ms gives "12hr:
            // 30min".
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis) % 60
            return String.format(Locale.ENGLISH, "%dhr: %02dmin", hours, minutes)
        }

        /** A millisecond duration in hours with two decimals, e.g. 5400000 gives "1.50". */
        fun convertLongTimeToDecimalHoursElapsedTime(durationInMillis: Long): String =
            (durationInMillis / 3_600_000.0).toTwoDigitAfterDecimal()

        /**
         * Positive for past timestamps, negative for future ones.
         */
        fun getElapsedTimeInMillisecondFromNow(timeInLong: Long): Long = System.currentTimeMillis() - timeInLong
    }
}
