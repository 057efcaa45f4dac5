package com.obvodor.auth.data.repos

// Reloads the user by forcing a fresh run of `startSignIn`.
internal suspend fun AuthRepository.reloadObvoDorUserSignIn() {
    // fetchUserFromServer makes startSignIn run again rather than reuse current state.
    startSignIn(fetchUserFromServer = true)
}
