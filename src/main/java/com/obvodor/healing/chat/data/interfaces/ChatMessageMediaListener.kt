/*
 * Callbacks for opening a message's media list or one image, video or audio item.
 */
package com.obvodor.healing.chat.data.interfaces

interface ChatMessageMediaListener {
    fun onOpenMessageMediaList(chatMessageKey: String)
    /**
     * An image may be opened from a URL, a local file path, or both, since either can be null.
     */
    fun onOpenSingleImageItem(url: String?, localFilePath: String?)
    fun onOpenSingleVideoItem(url: String)
    fun onOpenSingleAudioItem(url: String)
}
