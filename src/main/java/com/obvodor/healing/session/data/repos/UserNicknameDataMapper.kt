/*
 * Strips the resource wrapper from a nickname result, keeping only its data.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.healing.healing.data.models.insessionuser.UserNicknameDataModel

internal object UserNicknameDataMapper: (ObvoDorHealingResource<UserNicknameDataModel>?) -> UserNicknameDataModel? {
    override fun invoke(value: ObvoDorHealingResource<UserNicknameDataModel>?): UserNicknameDataModel? {
        // Yields null when either the resource or its data is null.
        return value?.data
    }
}
