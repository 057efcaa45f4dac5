/*
 * Lists three feed filters: saved, main and all.
 */
package com.obvodor.inbox.data.models

enum class InboxFeedFilter {
  SAVED,
  MAIN,
  ALL
}
