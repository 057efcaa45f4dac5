/*
 * Carries the two navigation arguments of the user detail dialog, a user key and an image URI,
 * both as nullable strings. toBundle and toSavedStateHandle write them under fixed keys, and
 * fromBundle and fromSavedStateHandle read them back under the same keys, so the values
 * round-trip. Both readers require each key to be present, but a present key may hold null.
 */
package com.obvodor.healing.chat.ui.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SessionUserDetailDialogFragmentArgs(
  val selectedUserKey: String?,
  val selectedUserImageUri: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Null values are written too, so the key exists and fromBundle accepts it.
    result.putString("selectedUserKey", this.selectedUserKey)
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
    fun fromBundle(bundle: Bundle): SessionUserDetailDialogFragmentArgs {
      // Set before any read so that unparcelling the bundle uses this class's loader.
      bundle.setClassLoader(SessionUserDetailDialogFragmentArgs::class.java.classLoader)
      val __selectedUserKey : String?
      if (bundle.containsKey("selectedUserKey")) {
        __selectedUserKey = bundle.getString("selectedUserKey")
      } else {
        throw IllegalArgumentException("Required argument \"selectedUserKey\" is missing and does not have an android:defaultValue")
      }
      val __selectedUserImageUri : String?
      if (bundle.containsKey("selectedUserImageUri")) {
        __selectedUserImageUri = bundle.getString("selectedUserImageUri")
      } else {
        throw IllegalArgumentException("Required argument \"selectedUserImageUri\" is missing and does not have an android:defaultValue")
      }
      return SessionUserDetailDialogFragmentArgs(__selectedUserKey,
          __selectedUserImageUri)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SessionUserDetailDialogFragmentArgs {
      val __selectedUserKey : String?
      if (savedStateHandle.contains("selectedUserKey")) {
        __selectedUserKey = savedStateHandle["selectedUserKey"]
      } else {
        throw IllegalArgumentException("Required argument \"selectedUserKey\" is missing and does not have an android:defaultValue")
      }
      val __selectedUserImageUri : String?
      if (savedStateHandle.contains("selectedUserImageUri")) {
        __selectedUserImageUri = savedStateHandle["selectedUserImageUri"]
      } else {
        throw IllegalArgumentException("Required argument \"selectedUserImageUri\" is missing and does not have an android:defaultValue")
      }
      return SessionUserDetailDialogFragmentArgs(__selectedUserKey,
          __selectedUserImageUri)
    }
  }
}
