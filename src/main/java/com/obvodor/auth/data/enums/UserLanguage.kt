package com.obvodor.auth.data.enums

enum class UserLanguage {
    HINDI,
    BENGALI,
    TAMIL,
    MARATHI,
    PUNJABI,
    TELUGU,
    GUJARATI,
    KANNADA,
    MALAYALAM,
    ODIA,
    ENGLISH;

    /**
     * Get the display name of the language based on its option value.
     * It returns the native name of the language.
     *
     * @return The display name of the language.
     */
    fun displayName(): String {
        return when (this) {
            HINDI -> "हिन्दी"
            BENGALI -> "বাংলা"
            TAMIL -> "தமிழ்"
            TELUGU -> "తెలుగు"
            GUJARATI -> "ગુજરાતી"
            MARATHI -> "मराठी"
            KANNADA -> "ಕನ್ನಡ"
            MALAYALAM -> "മലയാളം"
            PUNJABI -> "ਪੰਜਾਬੀ"
            ODIA -> "ଓଡ଼ିଆ"
            ENGLISH -> "English"

        }
    }

    /**
     * Get the initial display name of the language based on its option value.
     *
     * @return The initial display name of the language.
     */
    fun displayInitial(): String {
        return when (this) {
            HINDI -> "हि"
            BENGALI -> "বা"
            TAMIL -> "தமி"
            TELUGU -> "తె"
            GUJARATI -> "ગુ"
            MARATHI -> "मरा"
            KANNADA -> "ಕ"
            MALAYALAM -> "മ"
            PUNJABI -> "ਪ"
            ODIA -> "ଓ"
            ENGLISH -> "En"

        }
    }

    /**
     * Get the language code for the language based on its option value.
     * This is used for API calls.
     * It returns the ISO 639-1 language code for the language.
     *
     * @return The ISO 639-1 language code for the language.
     */
    fun getLanguageCode(): String {
        // These codes are sent as preferredLanguage by SaveUserLanguageApiImpl; they must stay in
        // step with getUserLanguageFromLanguageCode so a saved code reads back as the same
        // language.
        return when (this) {
            HINDI -> "hi"
            PUNJABI -> "pa"
            BENGALI -> "bn"
            TAMIL -> "ta"
            TELUGU -> "te"
            MARATHI -> "mr"
            KANNADA -> "kn"
            MALAYALAM -> "ml"
            GUJARATI -> "gu"
            ODIA -> "or"
            ENGLISH -> "en"
        }
    }

    companion object {
        /**
         * Null or any unrecognised code falls back to ENGLISH.
         */
        fun getUserLanguageFromLanguageCode(lngCode: String?): UserLanguage {
            return when (lngCode) {
                "hi" -> HINDI
                "pa" -> PUNJABI
                "bn" -> BENGALI
                "ta" -> TAMIL
                "te" -> TELUGU
                "mr" -> MARATHI
                "kn" -> KANNADA
                "ml" -> MALAYALAM
                "gu" -> GUJARATI
                "or" -> ODIA
                "en" -> ENGLISH
                else -> ENGLISH
            }
        }

        /**
         * Matches the enum names exactly; null or any other value, including lowercase, falls back
         * to ENGLISH.
         */
        fun valueOfString(value: String?): UserLanguage {
            return when (value) {
                "HINDI" -> HINDI
                "BENGALI" -> BENGALI
                "TAMIL" -> TAMIL
                "MARATHI" -> MARATHI
                "PUNJABI" -> PUNJABI
                "TELUGU" -> TELUGU
                "GUJARATI" -> GUJARATI
                "KANNADA" -> KANNADA
                "MALAYALAM" -> MALAYALAM
                "ODIA" -> ODIA
                "ENGLISH" -> ENGLISH
                else -> ENGLISH
            }
        }
    }

    /**
     * English names for display, unlike displayName which gives the native script.
     */
    override fun toString(): String {
        return when (this) {
            HINDI -> "Hindi"
            PUNJABI -> "Punjabi"
            BENGALI -> "Bengali"
            TAMIL -> "Tamil"
            TELUGU -> "Telugu"
            MARATHI -> "Marathi"
            KANNADA -> "Kannada"
            MALAYALAM -> "Malayalam"
            GUJARATI -> "Gujarati"
            ODIA -> "Odia"
            ENGLISH -> "English"
        }
    }
}
