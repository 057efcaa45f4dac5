/*
 * Loads a profile image URL into the header's picture view as a centered, circular crop, showing a
 * placeholder drawable until it arrives.
 */
package com.obvodor.userprofile.ui.fragments

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.obvodor.userprofile.R
import com.obvodor.userprofile.databinding.LayoutAnyUserProfileHeaderBinding

/**
 * Profile Picture Loader for Glide image loading
 */
internal class ProfilePictureLoader(
    private val binding: LayoutAnyUserProfileHeaderBinding,
    private val fragment: AnyUserProfileFragment
) : (String?) -> Unit {
    override fun invoke(imageUrl: String?) {
        // A null URL does nothing and leaves the view as it is; the fragment's imageCacheTime
        // becomes Glide's cache signature, so changing it reloads the same URL instead of reusing
        // the cached image.
        imageUrl?.let { url ->
            Glide.with(binding.userProfilePictureImageView)
                .load(url)
                .centerCrop()
                .circleCrop()
                .signature(ObjectKey(fragment.imageCacheTime))
                .placeholder(R.drawable.ic_user_pic_lite_color_placeholder)
                .into(binding.userProfilePictureImageView)
        }
    }
}
