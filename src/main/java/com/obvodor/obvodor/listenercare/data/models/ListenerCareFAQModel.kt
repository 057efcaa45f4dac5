/*
 * Pairs a question with its answer and provides the hard-coded FAQ entries for each listener-care
 * category. The companion's lookup chooses a list with an exhaustive when over
 * ListenerCareCategoryType, so adding a category breaks compilation until it gets a branch here.
 * REDEEM, PENALTY and OTHERS return entries, while the remaining four categories share a branch
 * that returns an empty list. Nothing is fetched or cached; each call builds its list afresh.
 */
package com.obvodor.obvodor.listenercare.data.models

/**
 * Both fields are non-null strings. As a data class, two entries with the same question and answer
 * compare equal and hash alike.
 */
data class ListenerCareFAQModel(
    val question: String,
    val answer: String
) {
    /**
     * Holds only the lookup and a constant, with no mutable shared state, so calling the lookup
     * from any thread gives the same result.
     */
    companion object {
        private const val TAG = "ListenerCareFAQModel"

        /**
         * Returns a read-only List with entries in the order written here. Callers always get a
         * list and never null, even for categories without FAQs.
         */
        fun getFAQList(careCategoryType: ListenerCareCategoryType): List<ListenerCareFAQModel> {
            return when (careCategoryType) {
                // Five entries covering how redemption works, missed confirmation, eligibility,
                // partial redemption and bank delays. Their wording should stay consistent with
                // REDEEM's description in ListenerCareCategoryType.
                ListenerCareCategoryType.REDEEM -> {
                    listOf(
                        ListenerCareFAQModel(
                            "How will my wallet be redeemed?",
                            "Once you have confirmed your details, your wallet will automatically be redeemed and the money will be transferred to your bank account."
                        ),
                        ListenerCareFAQModel(
                            "I missed confirming my details for wallet redeem, what can I do?",
                            "You can wait and confirm your details next month. Your wallet can only be redeemed next month."
                        ),
                        ListenerCareFAQModel(
                            "I did not get any option to confirm my details. Why?",
                            "Only listeners with more than ₹1000 in their wallet at the time of wallet redeem start will get the option to confirm details."
                        ),
                        ListenerCareFAQModel(
                            "The full amount of my wallet is not redeemed. Why?",
                            "The amount that you have earned till the time of wallet redeem start every month is only redeemed and the rest of the amount is carried forward to next month."
                        ),
                        ListenerCareFAQModel(
                            "I have not yet received money in my account but the same has been deducted from my wallet. Why?",
                            "Sometimes, there is a delay on your bank's end but you need not worry, once you have confirmed the details, our team will ensure that you receive the amount in your bank account in the same month."
                        ),
                    )
                }
                // A single entry about appealing penalties, which fits PENALTY being one of the
                // categories where reporting is allowed.
                ListenerCareCategoryType.PENALTY -> {
                    listOf(
                        ListenerCareFAQModel(
                            "Can a penalty be removed?",
                            "In 99.99% of the cases, we have checked well before putting a penalty but in case you feel a penalty has been wrongly imposed, you can appeal against it."
                        ),
                    )
                }
                // These four categories share one branch and return emptyList(), so code that
                // shows FAQs must cope with a list of size zero for them.
                ListenerCareCategoryType.PROFILE, ListenerCareCategoryType.RESIGN, ListenerCareCategoryType.ANDROID, ListenerCareCategoryType.LEAVES -> {
                    emptyList()
                }
                // Six general conduct entries. Because valueOfString maps any unrecognised name to
                // OTHERS, a category string the app does not know also ends up showing these
                // answers.
                ListenerCareCategoryType.OTHERS -> {
                    listOf(
                        ListenerCareFAQModel(
                            "Can I share my real name with users?",
                            "No, you cannot share your name, email, social media handles, address, phone number or any other contact information that can help a user reach you online or offline."
                        ),
                        ListenerCareFAQModel(
                            "Can I share my city with the users?",
                            "Yes, you can since a user cannot reach you online or offline with only the name of your city."
                        ),
                        ListenerCareFAQModel(
                            "Can I share my relationship status with the user?",
                            "Yes. you can if you are comfortable sharing the same."
                        ),
                        ListenerCareFAQModel(
                            "Can I suggest medicines or any other substance to the users?",
                            "No, you cannot. Sharing or suggesting any medicine/drugs/substances will attract a penalty under unprofessional behavior. You are a listener on Listenly who is a non professional (in field of medicine etc.) and hence is not allowed to suggest any medicine/drugs/substances."
                        ),
                        ListenerCareFAQModel(
                            "How can I file a complaint against another listener?",
                            "You can go to the feedback section and write your grievance."
                        ),
                        ListenerCareFAQModel(
                            "How can I file a complaint against a user?",
                            "You can go to the feedback section and write your grievance."
                        ),
                    )
                }
            }
        }
    }

}
