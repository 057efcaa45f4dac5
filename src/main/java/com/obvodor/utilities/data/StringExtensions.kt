package com.obvodor.utilities.data

object StringExtensions {
    fun String.replaceWithCorrectNewLineChar(): String {
        // "//n" is replaced before "/n"; otherwise it would leave a stray "/" in front of the
        // newline.
        return this.replace("\\n", "\n").replace("//n", "\n").replace("\n", "\n")
            .replace("/n", "\n")
    }

    /**
     * This function will break the string at its line breaks
     * and prefix each line with ||x'0A'||.
     * */
    fun String.replaceWithUnescapedNewLineChar(): String {
        // Every line gets the prefix, including the first one. An empty string gives the prefix
        // alone.
        val array = this.split("\n")
        var returnString = ""
        val size = array.size
        for (i in 0 until size) {
            val lineBreak = "||x'0A'||"
            returnString += lineBreak + array[i]
        }
        return returnString
    }

}

fun String.replaceWithCorrectNewLineChar(): String =
    StringExtensions.run { this@replaceWithCorrectNewLineChar.replaceWithCorrectNewLineChar() }
