/*
 * Returns the same held Fragment on every call, as a function value.
 */
package com.obvodor.payments.paywall.ui.dialogs

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
