/*
 * Sets up Robolectric so every test starts the app the way the system does, with manifest
 * providers installed and shared process state reset. AppTestRunner binds a TestEnvironmentSpec
 * that names ProvidersTestEnvironment into Robolectric's injector, so the sandbox builds that
 * environment. The environment turns on provider installation once, when it is constructed. Before
 * each test's application is set up, it signs Firebase out and clears WorkManager's static
 * instances.
 */
package com.obvodor.obvodor.app

import androidx.work.impl.WorkManagerImpl
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Named
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.config.ConfigurationStrategy
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric starting the app as the system does: the content providers that the manifest
 * declares (the Facebook SDK's init provider) are installed before MyApplication.onCreate.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(
        AndroidSandbox.TestEnvironmentSpec::class.java,
        AndroidSandbox.TestEnvironmentSpec(ProvidersTestEnvironment::class.java)
    ).build()
)

class ProvidersTestEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        // Without this flag, Robolectric skips the manifest's providers, and the application would
        // start without them.
        setInstallContentProviders(true)
    }

    /**
     * Each test is a fresh install: WorkManager, held process-wide, starts again on the test's own app, and the Auth
     * stand-in, held in the JVM, has nobody signed in before the app's auth starts (not an earlier test's user).
     */
    override fun setUpApplicationState(tmpDirName: String?, config: ConfigurationStrategy.Configuration?, appManifest: AndroidManifest?) {
        FirebaseAuth.getInstance().signOut()
        for (name in listOf("sDefaultInstance", "sDelegatedInstance"))
            // Both fields are static, so the null receiver reaches them. Nulling them makes the
            // next WorkManager lookup build a new instance for this test's application.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        // Runs last, so the application that the super call creates finds both resets already
        // done.
        super.setUpApplicationState(tmpDirName, config, appManifest)
    }
}
