/*
 * Builds ClearSessionDataRepository objects from two DAO providers, one for session data and one
 * for chat session messages. The providers are captured once, in the constructor or through
 * create(). Each get() asks both providers for a DAO and passes them to newInstance, so every call
 * builds a new repository; whether the DAOs are reused depends on how those providers are bound.
 * newInstance can also be called directly when both DAOs are already at hand.
 */
package com.obvodor.healing.worker;

import com.obvodor.healing.database.dao.ChatSessionMessageDao;
import com.obvodor.healing.database.dao.SessionDataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearSessionDataRepository_Factory implements Factory<ClearSessionDataRepository> {
  private final Provider<SessionDataDao> sessionDataDaoProvider;

  private final Provider<ChatSessionMessageDao> chatSessionMessageDaoProvider;

  public ClearSessionDataRepository_Factory(Provider<SessionDataDao> sessionDataDaoProvider,
      Provider<ChatSessionMessageDao> chatSessionMessageDaoProvider) {
    this.sessionDataDaoProvider = sessionDataDaoProvider;
    this.chatSessionMessageDaoProvider = chatSessionMessageDaoProvider;
  }

  @Override
  public ClearSessionDataRepository get() {
    // The providers are queried in constructor order, session data first, which matches
    // newInstance's argument order.
    return newInstance(sessionDataDaoProvider.get(), chatSessionMessageDaoProvider.get());
  }

  public static ClearSessionDataRepository_Factory create(Provider<SessionDataDao> sessionDataDaoProvider,
      Provider<ChatSessionMessageDao> chatSessionMessageDaoProvider) {
    return new ClearSessionDataRepository_Factory(sessionDataDaoProvider, chatSessionMessageDaoProvider);
  }

  public static ClearSessionDataRepository newInstance(SessionDataDao sessionDataDao, ChatSessionMessageDao chatSessionMessageDao) {
    return new ClearSessionDataRepository(sessionDataDao, chatSessionMessageDao);
  }
}
