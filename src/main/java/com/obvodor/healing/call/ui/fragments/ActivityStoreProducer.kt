package com.obvodor.healing.call.ui.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

// ViewModel scoped to the host activity, using the activity's store, extras and factory.
private inline fun <reified VM : ViewModel>Fragment.activityViewModels(
    noinline extrasProducer: (() -> CreationExtras)? = null,
) =
    createViewModelLazy(VM::class,
        { requireActivity().viewModelStore },
        { extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory })
