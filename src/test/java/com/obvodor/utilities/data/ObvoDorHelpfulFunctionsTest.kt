/*
 * Pins down, by worked examples, the text and number helpers of ObvoDorHelpfulFunctions and
 * JSONUtils. They cover JSON to nested maps, paise to rupee text, two-decimal rounding, ago and
 * duration texts, server number parsing, compact counts, age from a birthday and newline clean-up.
 * Some helpers are called through the companion f and others as the extension functions imported
 * above.
 */
package com.obvodor.utilities.data

import android.text.format.DateUtils
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions.Companion.convertLongTimeDurationToString
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions.Companion.convertLongTimeStampToInAgoString
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner
import java.util.Calendar

@RunWith(AppTestRunner::class)
class ObvoDorHelpfulFunctionsTest {

    /**
     * The class name used as a value gives its companion object.
     */
    private val f = ObvoDorHelpfulFunctions

    @Test
    fun jsonToMapNestsObjectsAndArraysAndDropsJsonNull() {
        val map = JSONUtils.jsonToMap(
            JSONObject("""{"a":1,"n":null,"o":{"b":"x","l":[1,{"c":true},[2,3]]}}""")
        )
        assertEquals(1, map["a"])
        // A JSON null stays as a key with a Kotlin null value, not JSONObject.NULL.
        assertTrue(map.containsKey("n"))
        assertNull(map["n"])
        val inner = map["o"] as HashMap<*, *>
        val list = inner["l"] as ArrayList<*>
        assertEquals(1, list[0])
        assertEquals(true, (list[1] as HashMap<*, *>)["c"])
        // A nested array becomes an ArrayList of plain values, so it equals a List of ints.
        assertEquals(listOf(2, 3), list[2])
        // The sample the app ships for testing keeps its plan list as maps.
        val plans = (DummyJSONTesting.getTestHashMap()["sd"] as HashMap<*, *>)["spl"] as ArrayList<*>
        assertEquals("PLAN_KEY_2", (plans[1] as HashMap<*, *>)["pk"])
    }

    @Test
    fun moneyTexts() {
        // 15000 paise is 150 rupees. Whole amounts drop the decimals, while others keep two: 15050
        // gives ₹150.50 and 5 gives ₹0.05.
        assertEquals("₹150", f.convertPaiseToRupeesString(15000))
        assertEquals("₹150.50", f.convertPaiseToRupeesString(15050))
        assertEquals("₹0.05", f.convertPaiseToRupeesString(5))
        assertEquals("123.45", (12345 / 100.0).toTwoDigitAfterDecimal())
        assertEquals("499.00", toTwoDigitAfterDecimal(49900.0 / 100))
        assertEquals("0.30", 0.295f.toTwoDigitAfterDecimal())
    }

    @Test
    fun agoStrings() {
        fun ago(millis: Long) = System.currentTimeMillis() - millis
        assertEquals("", f.convertLongTimeStampToInAgoString(null))
        // The default resolution is minutes, so 5 min 20 s back reads "5 minutes ago", and 30 s
        // back below reads "0 minutes ago".
        assertEquals("5 minutes ago", ago(5 * DateUtils.MINUTE_IN_MILLIS + 20_000).convertLongTimeStampToInAgoString())
        assertEquals("0 minutes ago", f.convertLongTimeStampToInAgoString(ago(30_000)))
        // Seconds only show when the caller asks for a one-second resolution.
        assertEquals("30 seconds ago", f.convertLongTimeStampToInAgoString(ago(30_400), 1000))
        // A negative offset puts the time 2 days and a minute ahead, which gives the future form.
        assertEquals("In 2 days", f.convertLongTimeStampToInAgoString(ago(-2 * DateUtils.DAY_IN_MILLIS - 60_000)))
    }

    @Test
    fun durations() {
        // Durations are mm:ss: 330,000 ms is 5 min 30 s. Minutes never roll into hours, so 75
        // minutes reads 75:00.
        assertEquals("05:30", f.convertLongTimeDurationToString(330_000))
        assertEquals("00:00", 0L.convertLongTimeDurationToString())
        assertEquals("75:00", f.convertLongTimeDurationToString(75 * 60_000L))
        assertEquals("12hr: 00min", f.convertLongTimeToHrMinElapsedTime(43_200_000))
        // Minutes are padded and hours are not: 3,900,000 ms is 1 h 5 min, giving "1hr: 05min".
        assertEquals("1hr: 05min", f.convertLongTimeToHrMinElapsedTime(3_900_000))
        // 5,400,000 ms is 1.5 hours, written with two decimals.
        assertEquals("1.50", f.convertLongTimeToDecimalHoursElapsedTime(5_400_000))
    }

    @Test
    fun numbersFromServerAndCounts() {
        // Takes scientific notation or plain digits; 1.71E12 is 1,710,000,000,000. Non-numeric
        // text throws.
        assertEquals(1_710_000_000_000L, f.convertScientificLongValueToStandardLong("1.71E12"))
        assertEquals(1_710_000_000_123L, f.convertScientificLongValueToStandardLong("1710000000123"))
        assertTrue(runCatching { f.convertScientificLongValueToStandardLong("abc") }.isFailure)
        assertNull(f.convertLongToDisplayString(null))
        assertEquals("999", f.convertLongToDisplayString(999))
        // From 1000 up, counts get K or M with one decimal that is cut, not rounded: 1999 gives
        // 1.9K and 2,340,000 gives 2.3M.
        assertEquals("1K", f.convertLongToDisplayString(1000))
        assertEquals("1.9K", f.convertLongToDisplayString(1999))
        assertEquals("2.3M", f.convertLongToDisplayString(2_340_000))
    }

    @Test
    fun yearsSpentCountOnlyPassedBirthdays() {
        val birthdayTomorrow = Calendar.getInstance().apply { add(Calendar.YEAR, -30); add(Calendar.DAY_OF_MONTH, 1) }
        val birthdayYesterday = Calendar.getInstance().apply { add(Calendar.YEAR, -30); add(Calendar.DAY_OF_MONTH, -1) }
        // Only birthdays already passed count: thirty years back, but one day ahead, gives 29.
        assertEquals("29", f.covertLongTimeStampIntoYearsSpent(birthdayTomorrow.timeInMillis))
        assertEquals("30", f.covertLongTimeStampIntoYearsSpent(birthdayYesterday.timeInMillis))
        assertNull(f.covertLongTimeStampIntoYearsSpent(null))
    }

    @Test
    fun newLineTexts() {
        // \r\n and \n each become a single space.
        assertEquals("a b c", f.removeNewLineCharactersFromString("a\r\nb\nc"))
        // The literal texts /n, //n and backslash-n all become real newlines.
        assertEquals("a\nb\nc\nd", "a/nb//nc\\nd".replaceWithCorrectNewLineChar())
    }
}
