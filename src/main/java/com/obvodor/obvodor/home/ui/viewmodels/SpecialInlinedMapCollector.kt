package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.userprofile.data.models.DetailedLeaveInfoModel
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorContentResource
import kotlinx.coroutines.flow.FlowCollector

// Maps each leave info resource to its daily duration text, "0 h" when absent.
public class SpecialInlinedMapCollector<T>(private val collector: FlowCollector<String>):
    FlowCollector<ObvoDorContentResource<DetailedLeaveInfoModel?>> {
    override suspend fun emit(value: ObvoDorContentResource<DetailedLeaveInfoModel?>) {
        // A missing resource or a null model both give "0 h", so every upstream value produces a
        // string.
        collector.emit(
            value.data?.dailyDurationShortString ?: "0 h"
        )
    }
}
