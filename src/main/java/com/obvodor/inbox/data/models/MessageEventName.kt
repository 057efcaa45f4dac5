/*
 * Three kinds of message event: created, delivered and read.
 */
package com.obvodor.inbox.data.models

enum class MessageEventName {
    CREATED,
    DELIVERED,
    READ
}
