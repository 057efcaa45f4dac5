/*
 * An AndroidViewModel subclass with an empty body, adding nothing to its base.
 */
package com.obvodor.healing.chat.ui.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class SessionModerationDialogViewModel(application: Application) :
    AndroidViewModel(application) {

}
