/*
 * Parcelable policy ID and description, read from short keys by Gson; create builds one from an
 * untyped map.
 */
package com.obvodor.healing.userstate.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class UpdatedPolicyTermsModel(
        @SerializedName("pid")
        val policyId: String,
        @SerializedName("pdesc")
        val policyDescription: String
): Parcelable {
    companion object {
        fun create(hashMap: HashMap<String, Any>): UpdatedPolicyTermsModel {
                // Each value goes through toString, so a missing key yields the text "null"
                // instead of throwing.
                return UpdatedPolicyTermsModel(
                        policyId = hashMap["pid"].toString(),
                        policyDescription = hashMap["pdsc"].toString()
                )
        }
    }
}
