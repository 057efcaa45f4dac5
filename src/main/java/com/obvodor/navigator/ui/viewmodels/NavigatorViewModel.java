package com.obvodor.navigator.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;

import javax.inject.Inject;

/**
 * Base of the view models that navigate: the app-wide navigation and back-press repositories are
 * field-injected (see NavigatorViewModel_MembersInjector), so subclasses keep their own constructors.
 */
public class NavigatorViewModel extends ViewModel {

  @Inject
  public AppNavigatorRepository appNavigatorRepository;

  @Inject
  public OnBackPressedRepository onBackPressedRepository;

  public AppNavigatorRepository getAppNavigatorRepository() {
    return appNavigatorRepository;
  }

  public OnBackPressedRepository getOnBackPressedRepository() {
    return onBackPressedRepository;
  }
}
