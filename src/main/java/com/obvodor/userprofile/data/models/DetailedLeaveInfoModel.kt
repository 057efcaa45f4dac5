/*
 * Builds a display-ready summary of a user's leave allowance, penalties, missed calls and daily
 * listening progress from a loosely typed map with short keys. The companion's create reads each
 * key, keeping counts as strings and formatting penalty amounts with a currency symbol, and
 * substitutes "-" when a key is missing or cannot be parsed. Progress, duration strings and the
 * condition message come from the map when present; otherwise they are derived from
 * totalActivityTime in milliseconds or use a fixed default.
 */
package com.obvodor.userprofile.data.models

import com.obvodor.payments.data.currency.model.AmountInLocalCurrencyFormatModel
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

data class DetailedLeaveInfoModel(
    val totalPenalty: String,
    val totalLeaves: String,
    val totalLeavesTaken: String,
    val leaveLeft: String,
    val extraLeaves: String,
    val penaltyPerExtraLeave: String,
    val totalPenaltyOnExtraLeaves: String,

    val totalMissedCalls: String? = null,
    val penaltyPer3MissedCall: String? = null,
    val totalPenaltyOnMissedCalls: String? = null,

    val dateWiseLeaves: List<String> = emptyList(),
    val dailyProgressInPercent: Int = 0,

    val dailyDurationLongString: String,
    val dailyDurationShortString: String,
    val leaveConditionMessage: String,
) {
    companion object {
        private const val TAG = "DetailedLeaveInfoModel"
        fun create(
            hashMap: HashMap<String, Any>,
            totalActivityTime: Long
        ): DetailedLeaveInfoModel {
            // Falls back to the rupee sign when "curs" is absent; every penalty amount below uses
            // this symbol.
            val curSymbol = hashMap["curs"]?.toString() ?: "₹"

            // "dwlv" must be a list or absent; any other type makes this cast throw out of create.
            val list = hashMap["dwlv"] as List<*>? ?: emptyList<Any>()
            val list2 = mutableListOf<String>()
            if (list.isNotEmpty()) {
                list.forEachIndexed { i, it ->
                    val longVal = (it as Number).toLong()
                    // Produces numbered lines such as "1. dd MMM, yyyy", starting from 1.
                    // Locale.ENGLISH keeps month abbreviations in English whatever the device
                    // language, while the date uses the default time zone.
                    val str = "${i+1}. ${SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(Date(longVal))}"
                    list2.add(str)
                }
            }


            val defaultDurationLongString =
                "Listening Hours: ${ObvoDorHelpfulFunctions.convertLongTimeToDecimalHoursElapsedTime(
                    totalActivityTime
                )}"
            // toHours truncates, so 5,400,000 ms (90 minutes) shows as "1 h".
            val defaultDurationShortString =
                "${TimeUnit.MILLISECONDS.toHours(totalActivityTime)} h"

            val listeningTime = TimeUnit.MILLISECONDS.toMinutes(totalActivityTime)
            // Progress is measured against one hour and is not capped: 45 minutes gives 75, while
            // 90 minutes gives 150.
            val defaultProgressInPercent =
                (listeningTime.toDouble().div(60).times(100)).toInt()


            return DetailedLeaveInfoModel(
                totalPenalty =
                hashMap["tp"]?.toString()?.toLongOrNull()?.let {
                    // The amount must parse as a whole Long, so a value such as "12.5" fails and
                    // yields "-".
                    AmountInLocalCurrencyFormatModel.convertLongAmountWithCurrencySymbol(
                        curSymbol,
                        it
                    ).amountWithCurrencySymbol
                } ?: "-",
                totalLeaves = try {
                    // A missing key makes !! throw, and the catch turns that into "-"; a present
                    // value of any type is kept as its toString.
                    hashMap["tlv"]!!.toString()
                } catch (_: Exception) {
                    "-"
                },
                totalLeavesTaken = try {
                    hashMap["lvtk"]!!.toString()
                } catch (_: Exception) {
                    "-"
                },
                leaveLeft = try {
                    hashMap["lvlf"]!!.toString()
                } catch (_: Exception) {
                    "-"
                },
                extraLeaves = try {
                    hashMap["extlv"]!!.toString()
                } catch (_: Exception) {
                    "-"
                },
                penaltyPerExtraLeave = hashMap["ppel"]?.toString()?.toLongOrNull()?.let {
                    AmountInLocalCurrencyFormatModel.convertLongAmountWithCurrencySymbol(
                        curSymbol,
                        it
                    ).amountWithCurrencySymbol
                } ?: "-",
                totalPenaltyOnExtraLeaves = hashMap["telp"]?.toString()?.toLongOrNull()?.let {
                    AmountInLocalCurrencyFormatModel.convertLongAmountWithCurrencySymbol(
                        curSymbol,
                        it
                    ).amountWithCurrencySymbol
                } ?: "-",

                totalMissedCalls = try {
                    hashMap["tmc"]!!.toString()
                } catch (_: Exception) {
                    "-"
                },
                penaltyPer3MissedCall = hashMap["pptmc"]?.toString()?.toLongOrNull()?.let {
                    AmountInLocalCurrencyFormatModel.convertLongAmountWithCurrencySymbol(
                        curSymbol,
                        it
                    ).amountWithCurrencySymbol
                } ?: "-",
                totalPenaltyOnMissedCalls = hashMap["tpmc"]?.toString()?.toLongOrNull()?.let {
                    AmountInLocalCurrencyFormatModel.convertLongAmountWithCurrencySymbol(
                        curSymbol,
                        it
                    ).amountWithCurrencySymbol
                } ?: "-",

                dailyProgressInPercent = try {
                    // A numeric string is truncated toward zero, so "87.9" gives 87. A missing or
                    // non-numeric value falls back to the derived percentage.
                    hashMap["p_percent"]!!.toString().toFloat().toInt()
                } catch (_: Exception) {
                    defaultProgressInPercent
                },
                dailyDurationLongString = try {
                    hashMap["l_duration"]!!.toString()
                } catch (_: Exception) {
                    // Used only when "l_duration" is missing; any present value is shown as is.
                    defaultDurationLongString
                },
                dailyDurationShortString = try {
                    hashMap["s_duration"]!!.toString()
                } catch (_: Exception) {
                    // Used only when "s_duration" is missing.
                    defaultDurationShortString
                },
                dateWiseLeaves = list2,

                leaveConditionMessage = try {
                    // When "condition" is missing, the fixed one-hour rule text below is used,
                    // which matches the one-hour base of the derived progress.
                    hashMap["condition"]!!.toString()
                } catch (_: Exception) {
                    "Listening activity less than 1 hour in a day shall be considered a leave"
                }
            )
        }
    }
}
