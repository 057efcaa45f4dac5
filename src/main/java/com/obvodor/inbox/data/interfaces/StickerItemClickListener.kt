package com.obvodor.inbox.data.interfaces

import com.obvodor.inbox.data.models.StickerModel

interface StickerItemClickListener {
    /**
     * Called when a sticker item is clicked.
     * @param stickerModel The corresponding sticker model.
     */
    fun onClickStickerItem(stickerModel: StickerModel)
}
