package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.models.HeadLinesModel
import com.obvodor.auth.data.models.ObvoDorUser
import kotlin.Pair

/** Maps the cached [ObvoDorUser] to a (isExpert, headLines) pair for the hiding layout. */
internal val HeadLinesPairMapper: (ObvoDorUser?) -> Pair<Boolean, HeadLinesModel?> = { user ->
    (user != null && user.isExpert) to user?.homeHeadLines
}
