package com.obvodor.obvodor.training.data.models

import kotlinx.parcelize.Parcelize

/**
 * The page shown after the answers were judged: a title and the server's message.
 */
@Parcelize
data class ResultItemModel(
    override val title: String,
    override val body: String?
) : TrainingItemModel(title, body)
