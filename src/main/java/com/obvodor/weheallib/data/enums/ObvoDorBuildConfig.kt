/*
 * Build variants. Only TEST reports true from isTest.
 */
package com.obvodor.weheallib.data.enums

enum class ObvoDorBuildConfig {
    DEBUG,
    PROD,
    TEST;

    fun isTest(): Boolean {
        return this == TEST
    }
}
