/*
 * Holds the dialog's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys selectedUserKey and selectedUserImageUri. The to* methods write
 * both keys even when the URI is null. The from* factories read the same keys back, so a round
 * trip yields an equal object. Both factories require each key to be present, and only
 * selectedUserKey must also be non-null.
 */
package com.obvodor.userprofile.ui.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserImageOnlyDialogArgs(
        val selectedUserKey: String,
        val selectedUserImageUri: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedUserKey", this.selectedUserKey)
        // putString with a null value still records the key, so fromBundle's containsKey check
        // passes and returns a null URI.
        result.putString("selectedUserImageUri", this.selectedUserImageUri)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedUserKey", this.selectedUserKey)
        result.set("selectedUserImageUri", this.selectedUserImageUri)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserImageOnlyDialogArgs {
            // Sets the class loader the bundle uses when it unparcels its contents.
            bundle.classLoader = UserImageOnlyDialogArgs::class.java.classLoader
            val __selectedUserKey : String?
            if (bundle.containsKey("selectedUserKey")) {
                __selectedUserKey = bundle.getString("selectedUserKey")
                // A key that is present but holds null is rejected, just as a missing key is,
                // though with a different message.
                if (__selectedUserKey == null) {
                    throw IllegalArgumentException("Argument \"selectedUserKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedUserKey\" is missing and does not have an android:defaultValue")
            }
            val __selectedUserImageUri : String?
            if (bundle.containsKey("selectedUserImageUri")) {
                // A null value is accepted here; for example, a bundle holding selectedUserKey
                // "u1" and selectedUserImageUri null gives UserImageOnlyDialogArgs("u1", null).
                __selectedUserImageUri = bundle.getString("selectedUserImageUri")
            } else {
                throw IllegalArgumentException("Required argument \"selectedUserImageUri\" is missing and does not have an android:defaultValue")
            }
            return UserImageOnlyDialogArgs(__selectedUserKey, __selectedUserImageUri)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserImageOnlyDialogArgs {
            val __selectedUserKey : String?
            if (savedStateHandle.contains("selectedUserKey")) {
                __selectedUserKey = savedStateHandle["selectedUserKey"]
                if (__selectedUserKey == null) {
                    throw IllegalArgumentException("Argument \"selectedUserKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedUserKey\" is missing and does not have an android:defaultValue")
            }
            val __selectedUserImageUri : String?
            if (savedStateHandle.contains("selectedUserImageUri")) {
                // Matches fromBundle: a present key that holds null gives a null URI, while a
                // missing key throws.
                __selectedUserImageUri = savedStateHandle["selectedUserImageUri"]
            } else {
                throw IllegalArgumentException("Required argument \"selectedUserImageUri\" is missing and does not have an android:defaultValue")
            }
            return UserImageOnlyDialogArgs(__selectedUserKey, __selectedUserImageUri)
        }
    }
}
